/*
 * Binds the icon, its background view, the progress bar and the enclosing layout of the
 * swipe-button icon layout, whose root is a ConstraintLayout. inflate creates the root detached,
 * adds it to the parent only on request, and passes it to bind. The swipeButtonIconLayout field
 * and the private root refer to the same ConstraintLayout object, so changes made through either
 * act on one view.
 */
package com.gardebex.dsd.databinding;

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

import com.gardebex.dsd.R;

public final class DsdViewIconSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView swipeButtonIcon;

  @NonNull
  public final View swipeButtonIconBackground;

  @NonNull
  public final ConstraintLayout swipeButtonIconLayout;

  @NonNull
  public final ProgressBar swipeButtonProgressbar;

  private DsdViewIconSwipeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView swipeButtonIcon, @NonNull View swipeButtonIconBackground,
      @NonNull ConstraintLayout swipeButtonIconLayout,
      @NonNull ProgressBar swipeButtonProgressbar) {
    this.rootView = rootView;
    this.swipeButtonIcon = swipeButtonIcon;
    this.swipeButtonIconBackground = swipeButtonIconBackground;
    this.swipeButtonIconLayout = swipeButtonIconLayout;
    this.swipeButtonProgressbar = swipeButtonProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewIconSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding; callers must add getRoot to a layout themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewIconSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent's layout parameters apply
    // without attaching. It returns the new root rather than parent.
    View root = inflater.inflate(R.layout.dsd_view_icon_swipe_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewIconSwipeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeButton_icon;
      ImageView swipeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonIcon == null) {
        break missingId;
      }

      id = R.id.swipeButton_icon_background;
      // Typed only as View, so a view of any class with this ID is accepted.
      View swipeButtonIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonIconBackground == null) {
        break missingId;
      }

      // The icon layout is the root view itself
      ConstraintLayout swipeButtonIconLayout = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast above throws before the progress bar is
      // ever checked.
      id = R.id.swipeButton_progressbar;
      ProgressBar swipeButtonProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonProgressbar == null) {
        break missingId;
      }

      return new DsdViewIconSwipeButtonBinding((ConstraintLayout) rootView, swipeButtonIcon,
          swipeButtonIconBackground, swipeButtonIconLayout, swipeButtonProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
