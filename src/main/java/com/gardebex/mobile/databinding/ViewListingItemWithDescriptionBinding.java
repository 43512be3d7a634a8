/*
 * Binds a listing item layout, a title and description text plus an image, to typed fields by
 * inflating it straight into a required parent. inflate attaches the layout's views to that parent
 * and then binds against the parent itself. getRoot therefore returns the container the caller
 * supplied, and the three views are found among its descendants.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_listing_item_with_description.xml</code>.
 */
public final class ViewListingItemWithDescriptionBinding implements ViewBinding {
  /**
   * Any View is accepted here; unlike the ConstraintLayout-rooted bindings, bind performs no cast
   * on the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView listingItemDescription;

  @NonNull
  public final ImageView listingItemImage;

  @NonNull
  public final TextView listingItemTitle;

  private ViewListingItemWithDescriptionBinding(@NonNull View rootView,
      @NonNull TextView listingItemDescription, @NonNull ImageView listingItemImage,
      @NonNull TextView listingItemTitle) {
    this.rootView = rootView;
    this.listingItemDescription = listingItemDescription;
    this.listingItemImage = listingItemImage;
    this.listingItemTitle = listingItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListingItemWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so a null parent is rejected before inflation
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout to it, which is why bind
    // is given parent rather than the inflated result.
    inflater.inflate(R.layout.view_listing_item_with_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListingItemWithDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, image, title; the first absent one leaves its ID in id and breaks
    // to the error below. For example, with only the title missing, the first two lookups succeed
    // and the message names R.id.listingItemTitle.
    missingId: {
      id = R.id.listingItemDescription;
      TextView listingItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingItemDescription == null) {
        break missingId;
      }

      id = R.id.listingItemImage;
      ImageView listingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listingItemImage == null) {
        break missingId;
      }

      id = R.id.listingItemTitle;
      TextView listingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingItemTitle == null) {
        break missingId;
      }

      return new ViewListingItemWithDescriptionBinding(rootView, listingItemDescription,
          listingItemImage, listingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
