/*
 * Wraps the swipe button layout with typed references to its views, found once so callers need no
 * further id lookups. The inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind looks up the container and icon children and reuses the root itself as the
 * motion layout. It either returns a complete binding or throws naming the first missing id.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.buttons.swipe.ContainerSwipeButton;
import com.gardebex.dsd.buttons.swipe.IconSwipeButton;

public final class DsdViewSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ContainerSwipeButton swipeButtonContainer;

  @NonNull
  public final IconSwipeButton swipeButtonIconContainer;

  /**
   * Always the same object as rootView, since bind fills both from the one cast root.
   */
  @NonNull
  public final MotionLayout swipeButtonMotionLayout;

  private DsdViewSwipeButtonBinding(@NonNull MotionLayout rootView,
      @NonNull ContainerSwipeButton swipeButtonContainer,
      @NonNull IconSwipeButton swipeButtonIconContainer,
      @NonNull MotionLayout swipeButtonMotionLayout) {
    this.rootView = rootView;
    this.swipeButtonContainer = swipeButtonContainer;
    this.swipeButtonIconContainer = swipeButtonIconContainer;
    this.swipeButtonMotionLayout = swipeButtonMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout parameters; the root is added by hand
    // below, which means passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.dsd_view_swipe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewSwipeButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.swipeButton_container;
      ContainerSwipeButton swipeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonContainer == null) {
        break missingId;
      }

      id = R.id.swipeButton_icon_container;
      IconSwipeButton swipeButtonIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonIconContainer == null) {
        break missingId;
      }

      // The motion layout is the root itself, which findChildViewById never matches because it
      // searches only the root's children; the cast fails if the root is another type.
      MotionLayout swipeButtonMotionLayout = (MotionLayout) rootView;

      return new DsdViewSwipeButtonBinding((MotionLayout) rootView, swipeButtonContainer,
          swipeButtonIconContainer, swipeButtonMotionLayout);
    }
    // id still holds the id that failed; for example, a missing icon gives a name ending in
    // id/swipeButton_icon_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
