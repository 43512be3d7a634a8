/*
 * Binds the push loader layout, whose root must be a ConstraintLayout, to its image view and
 * progress bar. Either inflate overload inflates the layout detached, optionally adds it to a
 * parent, and passes the new root to bind. bind checks both children in order and throws, naming
 * the first missing id, before it casts the root and builds the binding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewPushLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar viewPushLoaderProgressbar;

  private ViewPushLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar viewPushLoaderProgressbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewPushLoaderProgressbar = viewPushLoaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. parent, when given, is used only to build
    // layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_push_loader, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_push_loader_progressbar;
      ProgressBar viewPushLoaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewPushLoaderProgressbar == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-id exception.
      return new ViewPushLoaderBinding((ConstraintLayout) rootView, imageView,
          viewPushLoaderProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
