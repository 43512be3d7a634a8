/*
 * Holds the root ErrorCard of the epoxy_icon_card_error layout and no child views. inflate creates
 * the view and hands it to bind, which null-checks and casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.ErrorCard;

public final class EpoxyIconCardErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorCard rootView;

  private EpoxyIconCardErrorBinding(@NonNull ErrorCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ErrorCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyIconCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyIconCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the ErrorCard root is returned; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.epoxy_icon_card_error, parent, false);
    // A null parent with true fails, as addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyIconCardErrorBinding bind(@NonNull View rootView) {
    // Reports a null view by argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires an ErrorCard root; any other view type throws ClassCastException.
    return new EpoxyIconCardErrorBinding((ErrorCard) rootView);
  }
}
