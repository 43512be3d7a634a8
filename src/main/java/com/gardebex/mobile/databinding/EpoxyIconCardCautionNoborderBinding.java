/*
 * Wraps the root IconCard of the epoxy_icon_card_caution_noborder layout and exposes no child
 * views. inflate builds the view and passes it to bind, which checks for null and casts it to
 * IconCard.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.IconCard;

public final class EpoxyIconCardCautionNoborderBinding implements ViewBinding {
  @NonNull
  private final IconCard rootView;

  private EpoxyIconCardCautionNoborderBinding(@NonNull IconCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyIconCardCautionNoborderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyIconCardCautionNoborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attach is false, so bind receives the IconCard root
    // rather than the parent.
    View root = inflater.inflate(R.layout.epoxy_icon_card_caution_noborder, parent, false);
    // addView is called on parent, so it must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyIconCardCautionNoborderBinding bind(@NonNull View rootView) {
    // Null is rejected by name before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an IconCard, otherwise this cast throws ClassCastException.
    return new EpoxyIconCardCautionNoborderBinding((IconCard) rootView);
  }
}
