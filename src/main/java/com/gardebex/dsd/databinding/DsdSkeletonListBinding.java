/*
 * Binds the dsd_skeleton_list layout, which is inflated straight into the caller's parent rather
 * than as a standalone tree, so that parent becomes the binding's root. bind then finds a
 * RecyclerView and a CardView under that root and throws, naming the first one missing.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdSkeletonListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView skeletonListRv;

  @NonNull
  public final CardView skeletonParent;

  private DsdSkeletonListBinding(@NonNull View rootView, @NonNull RecyclerView skeletonListRv,
      @NonNull CardView skeletonParent) {
    this.rootView = rootView;
    this.skeletonListRv = skeletonListRv;
    this.skeletonParent = skeletonParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdSkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are inflated into it; null is rejected before any
    // inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // can be ignored and parent itself is bound.
    inflater.inflate(R.layout.dsd_skeleton_list, parent);
    // Lookups cover everything under parent, not only the views just inflated, so for each id the
    // first match under parent is the view that gets bound.
    return bind(parent);
  }

  @NonNull
  public static DsdSkeletonListBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the error names
      // skeletonListRv.
      id = R.id.skeletonListRv;
      RecyclerView skeletonListRv = ViewBindings.findChildViewById(rootView, id);
      if (skeletonListRv == null) {
        break missingId;
      }

      id = R.id.skeleton_parent;
      CardView skeletonParent = ViewBindings.findChildViewById(rootView, id);
      if (skeletonParent == null) {
        break missingId;
      }

      // The root is kept as a plain View because it is whatever parent the caller supplied, not a
      // type fixed by the layout.
      return new DsdSkeletonListBinding(rootView, skeletonListRv, skeletonParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
