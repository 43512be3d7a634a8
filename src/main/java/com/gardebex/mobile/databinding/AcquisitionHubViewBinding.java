/*
 * Gives typed access to the acquisition hub's layout: a ConstraintLayout root holding the tile
 * list, three DsdSkeleton views, an error text and a button. bind finds the six views by id in a
 * fixed order and throws NullPointerException naming the first one missing. The inflate overloads
 * create the layout and then call bind, and the private constructor only stores the results. All
 * fields are final and non-null once a binding exists, so callers can use them without checks.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.dsd.skeleton.DsdSkeleton;
import com.google.android.material.button.MaterialButton;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.acquisition_hub_view: the hub tiles, their loading skeletons, the error text and the "see more" button.
 */
public final class AcquisitionHubViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and reached through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acquisitionErrorAlert;

  @NonNull
  public final RecyclerView acquisitionHubRecyclerView;

  /**
   * This skeleton and the two tab skeletons are separate views, each needing its own id in the
   * layout.
   */
  @NonNull
  public final DsdSkeleton acquisitionHubSkeleton;

  @NonNull
  public final MaterialButton buttonRedirectionProductsServices;

  @NonNull
  public final DsdSkeleton skeletonTab1;

  @NonNull
  public final DsdSkeleton skeletonTab2;

  /**
   * Reached only from bind after all six lookups have succeeded.
   */
  private AcquisitionHubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acquisitionErrorAlert,
      @NonNull RecyclerView acquisitionHubRecyclerView,
      @NonNull DsdSkeleton acquisitionHubSkeleton,
      @NonNull MaterialButton buttonRedirectionProductsServices,
      @NonNull DsdSkeleton skeletonTab1,
      @NonNull DsdSkeleton skeletonTab2) {
    this.rootView = rootView;
    this.acquisitionErrorAlert = acquisitionErrorAlert;
    this.acquisitionHubRecyclerView = acquisitionHubRecyclerView;
    this.acquisitionHubSkeleton = acquisitionHubSkeleton;
    this.buttonRedirectionProductsServices = buttonRedirectionProductsServices;
    this.skeletonTab1 = skeletonTab1;
    this.skeletonTab2 = skeletonTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcquisitionHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcquisitionHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that any add happens below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.acquisition_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcquisitionHubViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if only skeleton_tab2 is missing, the five earlier lookups succeed and id holds
    // R.id.skeleton_tab2.
    missingId: {
      id = R.id.acquisition_error_alert;
      TextView acquisitionErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionErrorAlert == null) {
        break missingId;
      }

      id = R.id.acquisition_hub_recycler_view;
      RecyclerView acquisitionHubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionHubRecyclerView == null) {
        break missingId;
      }

      id = R.id.acquisition_hub_skeleton;
      DsdSkeleton acquisitionHubSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionHubSkeleton == null) {
        break missingId;
      }

      id = R.id.button_redirection_products_services;
      MaterialButton buttonRedirectionProductsServices = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedirectionProductsServices == null) {
        break missingId;
      }

      id = R.id.skeleton_tab1;
      DsdSkeleton skeletonTab1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTab1 == null) {
        break missingId;
      }

      id = R.id.skeleton_tab2;
      DsdSkeleton skeletonTab2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTab2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new AcquisitionHubViewBinding((ConstraintLayout) rootView, acquisitionErrorAlert, acquisitionHubRecyclerView, acquisitionHubSkeleton, buttonRedirectionProductsServices, skeletonTab1, skeletonTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
