/*
 * Binds the fragment_confidentialite layout, whose LinearLayout root must contain one required
 * CardView. inflate creates the tree and passes its root to bind. bind either returns a binding
 * holding both views or throws with the name of the missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FragmentConfidentialiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewConfidentialiteLienPlus;

  private FragmentConfidentialiteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewConfidentialiteLienPlus) {
    this.rootView = rootView;
    this.cardviewConfidentialiteLienPlus = cardviewConfidentialiteLienPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfidentialiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidentialiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root gets parent's layout parameters. addView below attaches it
    // only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_confidentialite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfidentialiteBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // With a single required view, the id held at the throw is always
      // cardview_confidentialite_lien_plus.
      id = R.id.cardview_confidentialite_lien_plus;
      CardView cardviewConfidentialiteLienPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardviewConfidentialiteLienPlus == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException.
      return new FragmentConfidentialiteBinding((LinearLayout) rootView,
          cardviewConfidentialiteLienPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
