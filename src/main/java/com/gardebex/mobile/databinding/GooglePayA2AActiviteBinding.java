/*
 * Binds a layout consisting of one FrameLayout, exposed both as the root and as the container
 * field, which hold the same object. The inflate overloads end in bind, which only null-checks and
 * casts the view.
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

public final class GooglePayA2AActiviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private GooglePayA2AActiviteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayA2AActiviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayA2AActiviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view; addView below does it, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.google_pay_a_2_a_activite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayA2AActiviteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root throws ClassCastException for any other view type; no child lookup is made.
    FrameLayout container = (FrameLayout) rootView;

    return new GooglePayA2AActiviteBinding((FrameLayout) rootView, container);
  }
}
