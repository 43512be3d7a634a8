/*
 * Wraps an inflated list-item layout with a LinearLayout root and exposes eight children as
 * fields: four TextViews, two inner LinearLayouts and two ImageViews. The inflate overloads create
 * the layout and pass it to bind, and bind can also be called on a view that is already inflated,
 * so the same view can be bound again without inflating. bind resolves every child by id once, in
 * a fixed order, and throws at the first one that is absent. Callers then reach each child through
 * a field instead of searching the tree.
 */
package com.gardebex.mobile.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.locator.R;

public final class ViewCaisseListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caisseCardAddress;

  @NonNull
  public final TextView caisseCardCaption;

  /**
   * An inner LinearLayout found by id, distinct from the root LinearLayout; the same holds for
   * caisseCardContentDirection.
   */
  @NonNull
  public final LinearLayout caisseCardContent;

  @NonNull
  public final LinearLayout caisseCardContentDirection;

  @NonNull
  public final TextView caisseCardDistance;

  @NonNull
  public final ImageView caisseCardImgCaisseType;

  @NonNull
  public final ImageView caisseCardImgDirection;

  @NonNull
  public final TextView caisseCardName;

  /**
   * Four of these parameters are TextViews and two are ImageViews, so two swapped arguments would
   * still compile; the order here must match the call at the end of bind.
   */
  private ViewCaisseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caisseCardAddress, @NonNull TextView caisseCardCaption,
      @NonNull LinearLayout caisseCardContent, @NonNull LinearLayout caisseCardContentDirection,
      @NonNull TextView caisseCardDistance, @NonNull ImageView caisseCardImgCaisseType,
      @NonNull ImageView caisseCardImgDirection, @NonNull TextView caisseCardName) {
    this.rootView = rootView;
    this.caisseCardAddress = caisseCardAddress;
    this.caisseCardCaption = caisseCardCaption;
    this.caisseCardContent = caisseCardContent;
    this.caisseCardContentDirection = caisseCardContentDirection;
    this.caisseCardDistance = caisseCardDistance;
    this.caisseCardImgCaisseType = caisseCardImgCaisseType;
    this.caisseCardImgDirection = caisseCardImgDirection;
    this.caisseCardName = caisseCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaisseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned view is unattached, and no parent is available to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaisseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the attach
    // happens by hand below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_caisse_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is added to parent before bind runs, so if bind
    // throws, the view stays attached.
    return bind(root);
  }

  @NonNull
  public static ViewCaisseListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends them: if address and caption exist but
      // caisse_card_content does not, id holds R.id.caisse_card_content at the break and only that
      // view is reported.
      id = R.id.caisse_card_address;
      TextView caisseCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardAddress == null) {
        break missingId;
      }

      id = R.id.caisse_card_caption;
      TextView caisseCardCaption = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardCaption == null) {
        break missingId;
      }

      id = R.id.caisse_card_content;
      LinearLayout caisseCardContent = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardContent == null) {
        break missingId;
      }

      id = R.id.caisse_card_content_direction;
      LinearLayout caisseCardContentDirection = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardContentDirection == null) {
        break missingId;
      }

      id = R.id.caisse_card_distance;
      TextView caisseCardDistance = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardDistance == null) {
        break missingId;
      }

      id = R.id.caisse_card_img_caisse_type;
      ImageView caisseCardImgCaisseType = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardImgCaisseType == null) {
        break missingId;
      }

      id = R.id.caisse_card_img_direction;
      ImageView caisseCardImgDirection = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardImgDirection == null) {
        break missingId;
      }

      id = R.id.caisse_card_name;
      TextView caisseCardName = ViewBindings.findChildViewById(rootView, id);
      if (caisseCardName == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed; a root of another View type
      // throws ClassCastException here instead of the missing-view error.
      return new ViewCaisseListItemBinding((LinearLayout) rootView, caisseCardAddress,
          caisseCardCaption, caisseCardContent, caisseCardContentDirection, caisseCardDistance,
          caisseCardImgCaisseType, caisseCardImgDirection, caisseCardName);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
