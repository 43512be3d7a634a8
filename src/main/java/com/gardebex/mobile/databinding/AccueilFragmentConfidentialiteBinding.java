/*
 * Gives typed access to the privacy screen's layout, a LinearLayout root holding one RecyclerView.
 * The inflate overloads create the layout and pass its root to bind, which looks the list up by id
 * and throws if it is absent; the private constructor only stores the two views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.accueil_fragment_confidentialite: the list of privacy entries.
 */
public final class AccueilFragmentConfidentialiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView confidentialiteRv;

  private AccueilFragmentConfidentialiteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView confidentialiteRv) {
    this.rootView = rootView;
    this.confidentialiteRv = confidentialiteRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccueilFragmentConfidentialiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccueilFragmentConfidentialiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root takes parent's layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.accueil_fragment_confidentialite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccueilFragmentConfidentialiteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // Only one view is required, so a break can only leave id at R.id.confidentialite_rv.
    missingId: {
      id = R.id.confidentialite_rv;
      RecyclerView confidentialiteRv = ViewBindings.findChildViewById(rootView, id);
      if (confidentialiteRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new AccueilFragmentConfidentialiteBinding((LinearLayout) rootView, confidentialiteRv);
    }
    // The thrown message carries the view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
