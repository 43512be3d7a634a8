/*
 * Binds the fragment_confirmation_carte_paiement layout, exposing a CarteGooglePayView, a Button
 * and a MessageCard found under a LinearLayout root. inflate creates the tree, optionally adds it
 * to a parent, and hands the root to bind. bind looks up the three views in order. If one is
 * absent, it throws with that view's resource name instead of building the binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.googlepay.view.CarteGooglePayView;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCard;

public final class FragmentConfirmationCartePaiementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarteGooglePayView confirmationCartePaiement;

  @NonNull
  public final Button confirmationCartePaiementConfirmer;

  @NonNull
  public final MessageCard confirmationCartePaiementZoneMsg;

  /**
   * Private; bind calls it only once all three views were found, which is what lets the fields be
   * marked non-null.
   */
  private FragmentConfirmationCartePaiementBinding(@NonNull LinearLayout rootView,
      @NonNull CarteGooglePayView confirmationCartePaiement,
      @NonNull Button confirmationCartePaiementConfirmer,
      @NonNull MessageCard confirmationCartePaiementZoneMsg) {
    this.rootView = rootView;
    this.confirmationCartePaiement = confirmationCartePaiement;
    this.confirmationCartePaiementConfirmer = confirmationCartePaiementConfirmer;
    this.confirmationCartePaiementZoneMsg = confirmationCartePaiementZoneMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationCartePaiementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationCartePaiementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters. When attachToParent is true,
    // addView adds the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirmation_carte_paiement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationCartePaiementBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmation_carte_paiement;
      // The view under this id must be a CarteGooglePayView. The generic lookup casts its result
      // to the declared type, so a view of another class fails here with ClassCastException.
      CarteGooglePayView confirmationCartePaiement = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCartePaiement == null) {
        break missingId;
      }

      id = R.id.confirmation_carte_paiement_confirmer;
      Button confirmationCartePaiementConfirmer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCartePaiementConfirmer == null) {
        break missingId;
      }

      id = R.id.confirmation_carte_paiement_zone_msg;
      MessageCard confirmationCartePaiementZoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCartePaiementZoneMsg == null) {
        break missingId;
      }

      return new FragmentConfirmationCartePaiementBinding((LinearLayout) rootView,
          confirmationCartePaiement, confirmationCartePaiementConfirmer,
          confirmationCartePaiementZoneMsg);
    }
    // Example: if only confirmation_carte_paiement_zone_msg is missing, the first two checks pass
    // and the third breaks. The message then carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
