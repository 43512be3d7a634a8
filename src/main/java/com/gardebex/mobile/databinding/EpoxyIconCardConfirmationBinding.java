/*
 * Binds the root ConfirmationCard of the epoxy_icon_card_confirmation layout, with no child
 * fields. Both inflate methods finish in bind, which rejects null and casts the view to
 * ConfirmationCard.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.ConfirmationCard;

public final class EpoxyIconCardConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConfirmationCard rootView;

  private EpoxyIconCardConfirmationBinding(@NonNull ConfirmationCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConfirmationCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyIconCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyIconCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is deferred so that the returned
    // view is the ConfirmationCard root.
    View root = inflater.inflate(R.layout.epoxy_icon_card_confirmation, parent, false);
    // True requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyIconCardConfirmationBinding bind(@NonNull View rootView) {
    // An explicit check gives a null argument a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only a ConfirmationCard root passes; any other type throws ClassCastException.
    return new EpoxyIconCardConfirmationBinding((ConfirmationCard) rootView);
  }
}
