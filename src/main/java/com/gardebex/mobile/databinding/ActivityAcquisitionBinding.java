/*
 * Binds the acquisition screen layout, a ConstraintLayout root holding a product list, a toolbar
 * and an app bar, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in a fixed order and builds the holder only when all three are
 * present. Otherwise it throws a NullPointerException naming the first child it could not find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAcquisitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView acquisitionProductsRecyclerView;

  @NonNull
  public final Toolbar acquisitionToolbar;

  @NonNull
  public final AppBarLayout aquisitionAppBarLayout;

  private ActivityAcquisitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView acquisitionProductsRecyclerView, @NonNull Toolbar acquisitionToolbar,
      @NonNull AppBarLayout aquisitionAppBarLayout) {
    this.rootView = rootView;
    this.acquisitionProductsRecyclerView = acquisitionProductsRecyclerView;
    this.acquisitionToolbar = acquisitionToolbar;
    this.aquisitionAppBarLayout = aquisitionAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent define layout params
    // without inserting the view; insertion, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcquisitionBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups go recycler, toolbar, app bar; each sets id first, so a failed lookup leaves id
      // pointing at that child.
      id = R.id.acquisition_products_recycler_view;
      RecyclerView acquisitionProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.acquisition_toolbar;
      Toolbar acquisitionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionToolbar == null) {
        break missingId;
      }

      id = R.id.aquisition_app_bar_layout;
      // aquisitionAppBarLayout is looked up under the id as spelled in the layout; renaming one
      // side without the other makes this return null.
      AppBarLayout aquisitionAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aquisitionAppBarLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after every child is found; another root type
      // throws ClassCastException.
      return new ActivityAcquisitionBinding((ConstraintLayout) rootView,
          acquisitionProductsRecyclerView, acquisitionToolbar, aquisitionAppBarLayout);
    }
    // The name comes from the root's resources, so the message reads as a resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
