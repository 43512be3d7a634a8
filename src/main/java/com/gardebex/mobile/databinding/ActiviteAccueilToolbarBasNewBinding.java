/*
 * Binds the bottom toolbar layout to typed fields. Its root CardView doubles as the
 * accueilbottomtoolbar field, and the chip group is the only child looked up. inflate inflates,
 * optionally attaches, then defers to bind, which throws if the chip group is absent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.chip.ChipGroup;

public final class ActiviteAccueilToolbarBasNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView accueilbottomtoolbar;

  @NonNull
  public final ChipGroup chipsGroupHome;

  private ActiviteAccueilToolbarBasNewBinding(@NonNull CardView rootView,
      @NonNull CardView accueilbottomtoolbar, @NonNull ChipGroup chipsGroupHome) {
    this.rootView = rootView;
    this.accueilbottomtoolbar = accueilbottomtoolbar;
    this.chipsGroupHome = chipsGroupHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteAccueilToolbarBasNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteAccueilToolbarBasNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activite_accueil_toolbar_bas_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteAccueilToolbarBasNewBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing view breaks out to the error below.
    CardView accueilbottomtoolbar = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the chip group is checked.
    int id;
    missingId: {
      id = R.id.chipsGroupHome;
      ChipGroup chipsGroupHome = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroupHome == null) {
        break missingId;
      }

      return new ActiviteAccueilToolbarBasNewBinding((CardView) rootView, accueilbottomtoolbar,
          chipsGroupHome);
    }
    // With a single lookup, reaching here means chipsGroupHome was not found; its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
