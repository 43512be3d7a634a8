/*
 * Binds products_services_menu_item_view, a ConstraintLayout row with a chevron icon, a divider
 * and a title. inflate creates the views and bind resolves them. bind casts the root first and
 * then looks up the three children by id, failing with a NullPointerException that names the first
 * one missing. The root is kept both as rootView and as productsAndServicesMenuItemRootView.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/** A view binding class for ProductsServicesMenuItemView. */
public final class ProductsServicesMenuItemViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull public final ConstraintLayout productsAndServicesMenuItemRootView;

  @NonNull public final ImageView productsAndServicesMenuItemViewChevronIcon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull public final View productsAndServicesMenuItemViewDivider;

  @NonNull public final TextView productsAndServicesMenuItemViewTitle;

  private ProductsServicesMenuItemViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productsAndServicesMenuItemRootView,
      @NonNull ImageView productsAndServicesMenuItemViewChevronIcon,
      @NonNull View productsAndServicesMenuItemViewDivider,
      @NonNull TextView productsAndServicesMenuItemViewTitle) {
    this.rootView = rootView;
    this.productsAndServicesMenuItemRootView = productsAndServicesMenuItemRootView;
    this.productsAndServicesMenuItemViewChevronIcon = productsAndServicesMenuItemViewChevronIcon;
    this.productsAndServicesMenuItemViewDivider = productsAndServicesMenuItemViewDivider;
    this.productsAndServicesMenuItemViewTitle = productsAndServicesMenuItemViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsServicesMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesMenuItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater apply parent's layout parameters while returning the inflated row
    // itself, which bind needs; attaching follows only on request.
    View root = inflater.inflate(R.layout.products_services_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesMenuItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes its id first, so after a break id still names the view that came back
    // null.
    missingId:
    {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout productsAndServicesMenuItemRootView = (ConstraintLayout) rootView;

      id = R.id.products_and_services_menu_item_view_chevron_icon;
      ImageView productsAndServicesMenuItemViewChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsAndServicesMenuItemViewChevronIcon == null) {
        break missingId;
      }

      id = R.id.products_and_services_menu_item_view_divider;
      // Any View subclass matches here, unlike the typed lookups beside it.
      View productsAndServicesMenuItemViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (productsAndServicesMenuItemViewDivider == null) {
        break missingId;
      }

      id = R.id.products_and_services_menu_item_view_title;
      TextView productsAndServicesMenuItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsAndServicesMenuItemViewTitle == null) {
        break missingId;
      }

      return new ProductsServicesMenuItemViewBinding(
          (ConstraintLayout) rootView,
          productsAndServicesMenuItemRootView,
          productsAndServicesMenuItemViewChevronIcon,
          productsAndServicesMenuItemViewDivider,
          productsAndServicesMenuItemViewTitle);
    }
    // Resolves the id to "package:id/name", for example ending in
    // ":id/products_and_services_menu_item_view_title" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
