/*
 * Binds the dsd_skeleton_list_item layout, whose root must be a LinearLayout holding a divider
 * view and a ShimmerFrameLayout. The inflate methods build the view tree and hand it to bind,
 * which looks up both children by id and either returns a complete binding or throws, naming the
 * missing view.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.tools.shimmer.ShimmerFrameLayout;

public final class DsdSkeletonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private DsdSkeletonListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdSkeletonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdSkeletonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the item's own root; the view is
    // attached only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dsd_skeleton_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdSkeletonListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block to the shared error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so any view type carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      // If the divider exists but the shimmer container does not, id has already moved to
      // R.id.shimmer_container, so the message names the container.
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DsdSkeletonListItemBinding((LinearLayout) rootView, divider, shimmerContainer);
    }
    // The resource name gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
