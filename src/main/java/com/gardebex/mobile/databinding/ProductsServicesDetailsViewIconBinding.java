/*
 * Binds products_services_details_view_icon, a MaterialCardView with a chevron, a product icon, a
 * description and a title. It follows the same inflate-then-bind path as the icon-less details
 * binding, with one extra ImageView lookup. bind checks each child in field order and treats the
 * root card as productsServicesProductRoot. The first absent child ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

/** A view binding class for ProductsServicesDetailsViewIcon. */
public final class ProductsServicesDetailsViewIconBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView clientHomeProductsServicesChevronIcon;

  @NonNull public final TextView productsServicesDescription;

  /**
   * The extra child that sets this binding apart from the icon-less details binding; it must exist
   * in this layout or bind fails.
   */
  @NonNull public final ImageView productsServicesProductIcon;

  /**
   * The root card itself, cast rather than looked up, so it is identical to getRoot's result.
   */
  @NonNull public final MaterialCardView productsServicesProductRoot;

  @NonNull public final TextView productsServicesTitle;

  private ProductsServicesDetailsViewIconBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView clientHomeProductsServicesChevronIcon,
      @NonNull TextView productsServicesDescription,
      @NonNull ImageView productsServicesProductIcon,
      @NonNull MaterialCardView productsServicesProductRoot,
      @NonNull TextView productsServicesTitle) {
    this.rootView = rootView;
    this.clientHomeProductsServicesChevronIcon = clientHomeProductsServicesChevronIcon;
    this.productsServicesDescription = productsServicesDescription;
    this.productsServicesProductIcon = productsServicesProductIcon;
    this.productsServicesProductRoot = productsServicesProductRoot;
    this.productsServicesTitle = productsServicesTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsServicesDetailsViewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesDetailsViewIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is a separate step so bind
    // always gets the inflated card.
    View root = inflater.inflate(R.layout.products_services_details_view_icon, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesDetailsViewIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the most recent lookup, so the error after the block names exactly the view that
    // returned null.
    missingId:
    {
      id = R.id.client_home_products_services_chevron_icon;
      ImageView clientHomeProductsServicesChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (clientHomeProductsServicesChevronIcon == null) {
        break missingId;
      }

      id = R.id.products_services_description;
      TextView productsServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesDescription == null) {
        break missingId;
      }

      // Looked up after the description and before the root cast, so its absence is reported ahead
      // of a wrong root type.
      id = R.id.products_services_product_icon;
      ImageView productsServicesProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesProductIcon == null) {
        break missingId;
      }

      // No id is involved, so this step cannot cause the missing-view error; a root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView productsServicesProductRoot = (MaterialCardView) rootView;

      id = R.id.products_services_title;
      TextView productsServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesTitle == null) {
        break missingId;
      }

      return new ProductsServicesDetailsViewIconBinding(
          (MaterialCardView) rootView,
          clientHomeProductsServicesChevronIcon,
          productsServicesDescription,
          productsServicesProductIcon,
          productsServicesProductRoot,
          productsServicesTitle);
    }
    // Gives the "package:id/name" form, for example ending in ":id/products_services_product_icon"
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
