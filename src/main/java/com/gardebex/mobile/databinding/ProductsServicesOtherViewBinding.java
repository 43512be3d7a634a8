/*
 * Inflates or wraps the products_services_other_view layout and exposes its button, two text views
 * and card root as final fields. Both inflate overloads lead to bind. bind looks up each required
 * child by ID in field order, then either builds the binding through the private constructor or
 * throws NullPointerException naming the first ID it could not find. The root must be a
 * MaterialCardView, since bind casts it and getRoot returns it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryBrandButton;
import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ProductsServicesOtherViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DsdTertiaryBrandButton productsServicesButton;

  @NonNull
  public final TextView productsServicesDescription;

  /**
   * This is the same object as rootView, because bind takes both from one cast of the root, so it
   * is a public handle to the root card.
   */
  @NonNull
  public final MaterialCardView productsServicesProductRoot;

  @NonNull
  public final TextView productsServicesTitle;

  private ProductsServicesOtherViewBinding(@NonNull MaterialCardView rootView,
      @NonNull DsdTertiaryBrandButton productsServicesButton,
      @NonNull TextView productsServicesDescription,
      @NonNull MaterialCardView productsServicesProductRoot,
      @NonNull TextView productsServicesTitle) {
    this.rootView = rootView;
    this.productsServicesButton = productsServicesButton;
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
  public static ProductsServicesOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsServicesOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. The add below
    // is done by hand so that bind always receives the inflated root itself rather than parent.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.products_services_other_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsServicesOtherViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // so the later lookups are skipped.
    missingId: {
      id = R.id.products_services_button;
      DsdTertiaryBrandButton productsServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesButton == null) {
        break missingId;
      }

      id = R.id.products_services_description;
      TextView productsServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, and it only runs
      // after the button and description are found.
      MaterialCardView productsServicesProductRoot = (MaterialCardView) rootView;

      id = R.id.products_services_title;
      TextView productsServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesTitle == null) {
        break missingId;
      }

      return new ProductsServicesOtherViewBinding((MaterialCardView) rootView,
          productsServicesButton, productsServicesDescription, productsServicesProductRoot,
          productsServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID:
    // com.gardebex.mobile:id/products_services_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
