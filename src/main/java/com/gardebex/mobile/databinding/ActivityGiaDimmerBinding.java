/*
 * Wraps the activity_gia_dimmer layout, whose root is itself a ProgressBar, so bind performs no
 * child lookups and exposes that one view both as the root and as serviceProgressbar.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class ActivityGiaDimmerBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar serviceProgressbar;

  private ActivityGiaDimmerBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar serviceProgressbar) {
    this.rootView = rootView;
    this.serviceProgressbar = serviceProgressbar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiaDimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiaDimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gia_dimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiaDimmerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored in both @NonNull
    // fields; here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ProgressBar throws ClassCastException here.
    ProgressBar serviceProgressbar = (ProgressBar) rootView;

    // Both constructor arguments are the same object, so getRoot() and serviceProgressbar always
    // return the same view.
    return new ActivityGiaDimmerBinding(serviceProgressbar, serviceProgressbar);
  }
}
