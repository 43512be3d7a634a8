/*
 * Wraps a layout whose root is a FrameLayout container, exposing that root under the field name
 * container. Both inflate overloads inflate the layout and pass the root to bind. bind does no
 * child lookups: it only checks for null and casts the root.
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

public final class WebviewMobileActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private WebviewMobileActivityLayoutBinding(@NonNull FrameLayout rootView,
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
  public static WebviewMobileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewMobileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the attach happens separately; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.webview_mobile_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewMobileActivityLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name, since the @NonNull annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so it and rootView are one object; a root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new WebviewMobileActivityLayoutBinding((FrameLayout) rootView, container);
  }
}
