/*
 * Binds the eleven views of the accessible product row after the layout has been inflated into a
 * parent the caller supplies. inflate attaches the layout's views to that parent and hands the
 * parent to bind, so getRoot returns the caller's container. The product row itself is the
 * separate rootViewProduct field. bind resolves each view in a fixed order and stops at the first
 * one that is missing. The private constructor is reached only from bind. This is the same set of
 * views as the product binding, minus the product icon.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class ViewProductAccessibilityBinding implements ViewBinding {
  /**
   * Holds the view given to bind. Through inflate this is the caller's parent, so it differs from
   * rootViewProduct, which is found as a descendant of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DsdLabel labelMaturing;

  @NonNull
  public final DsdLabel labelRate;

  @NonNull
  public final DsdLabel labelRenewing;

  @NonNull
  public final AppCompatImageView productViewChevronLeft;

  @NonNull
  public final AppCompatImageView productViewChevronRight;

  /**
   * Declared as a plain View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View productViewDivider;

  @NonNull
  public final LinearLayout productViewExtrasContainer;

  @NonNull
  public final TextView productViewSolde;

  @NonNull
  public final TextView productViewSubtitle;

  @NonNull
  public final TextView productViewTitle;

  /**
   * Found by id below rootView like every other field here. It is the layout's own container,
   * while rootView is the host it was added to.
   */
  @NonNull
  public final ConstraintLayout rootViewProduct;

  /**
   * Private, so every instance comes from bind with all eleven views already resolved.
   */
  private ViewProductAccessibilityBinding(@NonNull View rootView, @NonNull DsdLabel labelMaturing,
      @NonNull DsdLabel labelRate, @NonNull DsdLabel labelRenewing,
      @NonNull AppCompatImageView productViewChevronLeft,
      @NonNull AppCompatImageView productViewChevronRight, @NonNull View productViewDivider,
      @NonNull LinearLayout productViewExtrasContainer, @NonNull TextView productViewSolde,
      @NonNull TextView productViewSubtitle, @NonNull TextView productViewTitle,
      @NonNull ConstraintLayout rootViewProduct) {
    this.rootView = rootView;
    this.labelMaturing = labelMaturing;
    this.labelRate = labelRate;
    this.labelRenewing = labelRenewing;
    this.productViewChevronLeft = productViewChevronLeft;
    this.productViewChevronRight = productViewChevronRight;
    this.productViewDivider = productViewDivider;
    this.productViewExtrasContainer = productViewExtrasContainer;
    this.productViewSolde = productViewSolde;
    this.productViewSubtitle = productViewSubtitle;
    this.productViewTitle = productViewTitle;
    this.rootViewProduct = rootViewProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the @NonNull annotation is not enforced at run time. The layout is attached
    // to parent and parent is what gets bound, so a null parent leaves nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the new views to parent. Only that side
    // effect is used, not the returned view.
    inflater.inflate(R.layout.view_product_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductAccessibilityBinding bind(@NonNull View rootView) {
    // id records which lookup is running. After a break out of the labelled block, the code below
    // uses it to name the view that was absent.
    int id;
    missingId: {
      id = R.id.labelMaturing;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with the right id but another class throws ClassCastException here
      // instead of taking the missing-id path.
      DsdLabel labelMaturing = ViewBindings.findChildViewById(rootView, id);
      if (labelMaturing == null) {
        break missingId;
      }

      id = R.id.labelRate;
      DsdLabel labelRate = ViewBindings.findChildViewById(rootView, id);
      if (labelRate == null) {
        break missingId;
      }

      id = R.id.labelRenewing;
      DsdLabel labelRenewing = ViewBindings.findChildViewById(rootView, id);
      if (labelRenewing == null) {
        break missingId;
      }

      id = R.id.product_view_chevron_left;
      AppCompatImageView productViewChevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (productViewChevronLeft == null) {
        break missingId;
      }

      id = R.id.product_view_chevron_right;
      AppCompatImageView productViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (productViewChevronRight == null) {
        break missingId;
      }

      id = R.id.product_view_divider;
      View productViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (productViewDivider == null) {
        break missingId;
      }

      id = R.id.product_view_extras_container;
      LinearLayout productViewExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (productViewExtrasContainer == null) {
        break missingId;
      }

      id = R.id.product_view_solde;
      TextView productViewSolde = ViewBindings.findChildViewById(rootView, id);
      if (productViewSolde == null) {
        break missingId;
      }

      id = R.id.product_view_subtitle;
      TextView productViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productViewSubtitle == null) {
        break missingId;
      }

      id = R.id.product_view_title;
      TextView productViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (productViewTitle == null) {
        break missingId;
      }

      id = R.id.rootViewProduct;
      ConstraintLayout rootViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootViewProduct == null) {
        break missingId;
      }

      return new ViewProductAccessibilityBinding(rootView, labelMaturing, labelRate, labelRenewing,
          productViewChevronLeft, productViewChevronRight, productViewDivider,
          productViewExtrasContainer, productViewSolde, productViewSubtitle, productViewTitle,
          rootViewProduct);
    }
    // Turns the id into its resource name for the error. Example: if the three labels and both
    // chevrons are found but product_view_divider is not, id is still R.id.product_view_divider,
    // so the message names it and the later five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
