/*
 * Binds a loading layout whose only tracked child is a DsdSkeleton inside a ConstraintLayout root.
 * inflate builds the layout, optionally adds it to a parent, and passes its root to bind. bind
 * requires both that the skeleton is present and that the root is a ConstraintLayout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.skeleton.DsdSkeleton;
import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_life_insurance_loading.xml</code>.
 */
public final class ViewLifeInsuranceLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdSkeleton loadingSkeleton;

  private ViewLifeInsuranceLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdSkeleton loadingSkeleton) {
    this.rootView = rootView;
    this.loadingSkeleton = loadingSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeInsuranceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeInsuranceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attaching is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_life_insurance_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLifeInsuranceLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only error this block can report is a missing
    // R.id.loadingSkeleton.
    missingId: {
      id = R.id.loadingSkeleton;
      DsdSkeleton loadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeleton == null) {
        break missingId;
      }

      // Cast only after the skeleton is found; any other root type throws ClassCastException.
      return new ViewLifeInsuranceLoadingBinding((ConstraintLayout) rootView, loadingSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
