/*
 * Binds products_services_details_view, whose root is a MaterialCardView holding a chevron
 * ImageView, a description TextView and a title TextView. inflate turns the layout into views and
 * hands the root to bind. bind looks up the three children by id and stores the root card both as
 * rootView and as productsServicesProductRoot. A child that is not found aborts bind with a
 * NullPointerException naming its resource.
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

/** A view binding class for ProductsServicesDetailsView. */
public final class ProductsServicesDetailsViewBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView clientHomeProductsServicesChevronIcon;

  @NonNull public final TextView productsServicesDescription;

  /**
   * Refers to the root card itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull public final MaterialCardView productsServicesProductRoot;

  @NonNull public final TextView productsServicesTitle;

  private ProductsServicesDetailsViewBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView clientHomeProductsServicesChevronIcon,
      @NonNull TextView productsServicesDescription,
      @NonNull MaterialCardView productsServicesProductRoot,
      @NonNull TextView productsServicesTitle) {
    this.rootView = rootView;
    this.clientHomeProductsServicesChevronIcon = clientHomeProductsServicesChevronIcon;
    this.productsServicesDescription = productsServicesDescription;
    this.productsServicesProductRoot = productsServicesProductRoot;
    this.productsServicesTitle = productsServicesTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsServicesDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout parameters;
    // attaching afterwards lets bind receive the card, not the parent.
    View root = inflater.inflate(R.layout.products_services_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesDetailsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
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

      // This cast sits between the lookups. A missing chevron or description is reported first,
      // and a root of the wrong type throws ClassCastException before the title is checked.
      MaterialCardView productsServicesProductRoot = (MaterialCardView) rootView;

      id = R.id.products_services_title;
      TextView productsServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesTitle == null) {
        break missingId;
      }

      return new ProductsServicesDetailsViewBinding(
          (MaterialCardView) rootView,
          clientHomeProductsServicesChevronIcon,
          productsServicesDescription,
          productsServicesProductRoot,
          productsServicesTitle);
    }
    // Turns the int id into "package:id/name", for example ending in ":id/products_services_title"
    // when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
