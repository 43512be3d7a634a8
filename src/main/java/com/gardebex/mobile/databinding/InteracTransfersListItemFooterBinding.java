/*
 * View binding for the interac_transfers_list_item_footer layout, whose root must be a FrameLayout
 * and which exposes no child views. inflate always inflates detached and adds the root to the
 * parent only when asked, and bind wraps an existing root after a null check.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class InteracTransfersListItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InteracTransfersListItemFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracTransfersListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracTransfersListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes inflate return the layout's own root; when
    // attachToParent is true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.interac_transfers_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracTransfersListItemFooterBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation, naming the argument in the exception
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FrameLayout causes a ClassCastException here.
    return new InteracTransfersListItemFooterBinding((FrameLayout) rootView);
  }
}
