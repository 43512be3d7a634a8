/*
 * Binds the dsd_skeleton_tile layout by inflating it into a parent the caller must supply and
 * treating that parent as the binding's root. bind then looks up a ShimmerFrameLayout and a
 * CardView under the root, stopping at the first one missing and throwing with its resource name.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.tools.shimmer.ShimmerFrameLayout;

public final class DsdSkeletonTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CardView skeletonParent;

  private DsdSkeletonTileBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull CardView skeletonParent) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.skeletonParent = skeletonParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdSkeletonTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached inflate here: the layout is always added to parent, so parent must not
    // be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the views to parent and returns parent itself, so the return
    // value can be ignored.
    inflater.inflate(R.layout.dsd_skeleton_tile, parent);
    // Because parent is the root, any earlier child of parent with a matching id is searched too,
    // and the first match found is the view bound.
    return bind(parent);
  }

  @NonNull
  public static DsdSkeletonTileBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error message: if both views are missing, only shimmer_container is
      // reported.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.skeleton_parent;
      CardView skeletonParent = ViewBindings.findChildViewById(rootView, id);
      if (skeletonParent == null) {
        break missingId;
      }

      // Both fields are guaranteed non-null at this point, since each null lookup would already
      // have left the block.
      return new DsdSkeletonTileBinding(rootView, shimmerContainer, skeletonParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
