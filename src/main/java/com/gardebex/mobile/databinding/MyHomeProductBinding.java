/*
 * Binds the two child views of the my_home_product layout: a MaterialButton held in the field
 * label and the FrameLayout productFrame. inflate creates the tree and passes its root to bind.
 * bind returns an instance only if both ids are found and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class MyHomeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton label;

  @NonNull
  public final FrameLayout productFrame;

  private MyHomeProductBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton label,
      @NonNull FrameLayout productFrame) {
    this.rootView = rootView;
    this.label = label;
    this.productFrame = productFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the returned root is the layout root. When attachToParent is true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.my_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // label is checked before productFrame, so if both are missing only the id of label is
    // reported.
    missingId: {
      id = R.id.label;
      MaterialButton label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.product_frame;
      FrameLayout productFrame = ViewBindings.findChildViewById(rootView, id);
      if (productFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MyHomeProductBinding((ConstraintLayout) rootView, label, productFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
