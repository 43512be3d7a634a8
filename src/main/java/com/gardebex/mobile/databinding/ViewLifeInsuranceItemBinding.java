/*
 * Binds a life insurance list item layout rooted in a ConstraintLayout to typed fields for its
 * description, endorser and title text, an AppCompatImageView icon, a contract-expired DsdLabel
 * and a divider. Both inflate overloads converge on bind, which resolves each child by ID in a
 * fixed order. itemLayout alone is taken from the root itself, so it and getRoot() are the same
 * object. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_life_insurance_item.xml</code>.
 */
public final class ViewLifeInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView endorser;

  /**
   * A view with this ID whose class is not an AppCompatImageView fails with ClassCastException at
   * the assignment in bind, since the generic lookup result is cast there.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final DsdLabel labelContractExpired;

  @NonNull
  public final View productViewDivider;

  @NonNull
  public final TextView title;

  private ViewLifeInsuranceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView endorser, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout itemLayout, @NonNull DsdLabel labelContractExpired,
      @NonNull View productViewDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.endorser = endorser;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.labelContractExpired = labelContractExpired;
    this.productViewDivider = productViewDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the explicit addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_life_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLifeInsuranceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so when one of description, endorser, icon,
    // labelContractExpired, product_view_divider or title is absent, the break leaves id on that
    // view and the message below names it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endorser;
      TextView endorser = ViewBindings.findChildViewById(rootView, id);
      if (endorser == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No ID lookup: the root itself is the item layout. Because this cast comes before the
      // remaining lookups, a non-ConstraintLayout root fails with ClassCastException before those
      // views are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.labelContractExpired;
      DsdLabel labelContractExpired = ViewBindings.findChildViewById(rootView, id);
      if (labelContractExpired == null) {
        break missingId;
      }

      id = R.id.product_view_divider;
      View productViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (productViewDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both rootView and itemLayout reference the
      // same view.
      return new ViewLifeInsuranceItemBinding((ConstraintLayout) rootView, description, endorser,
          icon, itemLayout, labelContractExpired, productViewDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
