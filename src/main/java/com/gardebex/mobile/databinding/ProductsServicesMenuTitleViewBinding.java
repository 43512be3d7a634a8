/*
 * Binds products_services_menu_title_view, a ConstraintLayout holding a single title TextView.
 * inflate builds the views and passes the root to bind. bind casts the root, stores it both as
 * rootView and as productsAndServicesMenuTitleRootView, then finds the title by id. With only one
 * lookup, bind throws directly where the title is missing instead of using a labelled block.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/** A view binding class for ProductsServicesMenuTitleView. */
public final class ProductsServicesMenuTitleViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The root layout itself, assigned by cast in bind, so it equals getRoot's result.
   */
  @NonNull public final ConstraintLayout productsAndServicesMenuTitleRootView;

  @NonNull public final TextView productsAndServicesMenuTitleViewTitle;

  private ProductsServicesMenuTitleViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productsAndServicesMenuTitleRootView,
      @NonNull TextView productsAndServicesMenuTitleViewTitle) {
    this.rootView = rootView;
    this.productsAndServicesMenuTitleRootView = productsAndServicesMenuTitleRootView;
    this.productsAndServicesMenuTitleViewTitle = productsAndServicesMenuTitleViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsServicesMenuTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesMenuTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is separate so bind gets the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.products_services_menu_title_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesMenuTitleViewBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type throws ClassCastException before the title is
    // checked.
    ConstraintLayout productsAndServicesMenuTitleRootView = (ConstraintLayout) rootView;

    int id = R.id.products_and_services_menu_title_view_title;
    TextView productsAndServicesMenuTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
    // The single required child; when absent, its full "package:id/name" resource name, ending in
    // ":id/products_and_services_menu_title_view_title", goes into the exception message.
    if (productsAndServicesMenuTitleViewTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProductsServicesMenuTitleViewBinding(
        (ConstraintLayout) rootView,
        productsAndServicesMenuTitleRootView,
        productsAndServicesMenuTitleViewTitle);
  }
}
