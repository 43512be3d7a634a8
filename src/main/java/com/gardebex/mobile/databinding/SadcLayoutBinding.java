/*
 * Wraps the sadc_layout layout, whose root is a single ImageView, so getRoot and sadcIcon return
 * the same view. bind performs no id lookups and has no missing-view path. It only rejects a null
 * root and casts.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class SadcLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sadcIcon;

  private SadcLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView sadcIcon) {
    this.rootView = rootView;
    this.sadcIcon = sadcIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SadcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SadcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the ImageView root is returned and bound. addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.sadc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SadcLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException. The same cast supplies both
    // constructor arguments.
    ImageView sadcIcon = (ImageView) rootView;
    return new SadcLayoutBinding((ImageView) rootView, sadcIcon);
  }
}
