/*
 * Wraps a layout whose root is a single ImageView, exposing that one view both through getRoot()
 * and as movableFavoriCardActionIcon. Both inflate overloads end in bind, which does no child
 * lookup and only casts the root.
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

public final class MovableCardStarIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView movableFavoriCardActionIcon;

  private MovableCardStarIconLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView movableFavoriCardActionIcon) {
    this.rootView = rootView;
    this.movableFavoriCardActionIcon = movableFavoriCardActionIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovableCardStarIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovableCardStarIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it receives the view below only if
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.movable_card_star_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovableCardStarIconLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not an ImageView; there is no missing-id
    // message here because no child is searched.
    ImageView movableFavoriCardActionIcon = (ImageView) rootView;

    return new MovableCardStarIconLayoutBinding((ImageView) rootView, movableFavoriCardActionIcon);
  }
}
