/*
 * Wraps the tap-and-hold layout with typed references to the views it needs. inflate adds the
 * layout's views straight into the given parent and binds that parent, so getRoot returns the
 * caller's own container. bind checks five ids in a fixed order and throws on the first one absent
 * from the root's subtree.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewTapAndHoldLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView tapAndHoldButton;

  @NonNull
  public final ImageView tapAndHoldButtonIcon;

  @NonNull
  public final ImageView tapAndHoldExpandingCircle;

  @NonNull
  public final TextView tapAndHoldGuidanceBottom;

  @NonNull
  public final TextView tapAndHoldGuidanceTop;

  private DsdViewTapAndHoldLayoutBinding(@NonNull View rootView,
      @NonNull ImageFilterView tapAndHoldButton, @NonNull ImageView tapAndHoldButtonIcon,
      @NonNull ImageView tapAndHoldExpandingCircle, @NonNull TextView tapAndHoldGuidanceBottom,
      @NonNull TextView tapAndHoldGuidanceTop) {
    this.rootView = rootView;
    this.tapAndHoldButton = tapAndHoldButton;
    this.tapAndHoldButtonIcon = tapAndHoldButtonIcon;
    this.tapAndHoldExpandingCircle = tapAndHoldExpandingCircle;
    this.tapAndHoldGuidanceBottom = tapAndHoldGuidanceBottom;
    this.tapAndHoldGuidanceTop = tapAndHoldGuidanceTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewTapAndHoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflated views are added to parent, and bind then
    // searches parent's children for them.
    inflater.inflate(R.layout.dsd_view_tap_and_hold_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewTapAndHoldLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tapAndHoldButton;
      // findChildViewById searches the root's children and their subtrees and yields null for a
      // non-ViewGroup root, in which case this first id is reported as missing.
      ImageFilterView tapAndHoldButton = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldButton == null) {
        break missingId;
      }

      id = R.id.tapAndHoldButtonIcon;
      ImageView tapAndHoldButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldButtonIcon == null) {
        break missingId;
      }

      id = R.id.tapAndHoldExpandingCircle;
      ImageView tapAndHoldExpandingCircle = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldExpandingCircle == null) {
        break missingId;
      }

      id = R.id.tapAndHoldGuidanceBottom;
      TextView tapAndHoldGuidanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldGuidanceBottom == null) {
        break missingId;
      }

      id = R.id.tapAndHoldGuidanceTop;
      TextView tapAndHoldGuidanceTop = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldGuidanceTop == null) {
        break missingId;
      }

      return new DsdViewTapAndHoldLayoutBinding(rootView, tapAndHoldButton, tapAndHoldButtonIcon,
          tapAndHoldExpandingCircle, tapAndHoldGuidanceBottom, tapAndHoldGuidanceTop);
    }
    // Only the first missing id in the order above is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
