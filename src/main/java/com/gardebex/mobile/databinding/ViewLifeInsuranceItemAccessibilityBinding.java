/*
 * Binds the accessibility variant of a life insurance list item to typed fields for its text
 * views, contract-expired DsdLabel, divider and item layout. inflate and bind follow the same path
 * as the other ConstraintLayout-rooted bindings here. The one difference is that itemLayout is not
 * looked up by ID: it is the root view itself, so itemLayout and getRoot() return the same object.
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

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_life_insurance_item_accessibility.xml</code>.
 */
public final class ViewLifeInsuranceItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name and its lookup ID R.id.descrition must match the layout's ID spelling exactly
   * for bind to find the view.
   */
  @NonNull
  public final TextView descrition;

  @NonNull
  public final TextView endorser;

  /**
   * Refers to the same object as rootView; bind assigns it from the cast root rather than from an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final DsdLabel labelContractExpired;

  @NonNull
  public final View productViewDivider;

  @NonNull
  public final TextView title;

  private ViewLifeInsuranceItemAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descrition, @NonNull TextView endorser,
      @NonNull ConstraintLayout itemLayout, @NonNull DsdLabel labelContractExpired,
      @NonNull View productViewDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.descrition = descrition;
    this.endorser = endorser;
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
  public static ViewLifeInsuranceItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeInsuranceItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attachment, if
    // requested, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_life_insurance_item_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLifeInsuranceItemAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // The first view missing, in the order descrition, endorser, labelContractExpired,
    // product_view_divider, title, breaks out with its ID still in id, and the code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.descrition;
      TextView descrition = ViewBindings.findChildViewById(rootView, id);
      if (descrition == null) {
        break missingId;
      }

      id = R.id.endorser;
      TextView endorser = ViewBindings.findChildViewById(rootView, id);
      if (endorser == null) {
        break missingId;
      }

      // The root is cast directly rather than found by ID, so id is not updated here. Because this
      // cast runs before the last three lookups, a root that is not a ConstraintLayout throws
      // ClassCastException even when those views are also absent.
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

      return new ViewLifeInsuranceItemAccessibilityBinding((ConstraintLayout) rootView, descrition,
          endorser, itemLayout, labelContractExpired, productViewDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
