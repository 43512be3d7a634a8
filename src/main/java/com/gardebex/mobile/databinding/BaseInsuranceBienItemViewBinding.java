/*
 * Gives typed access to the base_insurance_bien_item_view layout. Its root is a RelativeLayout
 * with five required children: three LinearLayout containers, an AppCompatImageView icon and a
 * TextView. inflate builds the tree and passes its root to bind. bind looks up each child by id,
 * in declaration order, and throws a NullPointerException naming the first one missing. There are
 * no optional views, so every field of a returned binding is non-null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseInsuranceBienItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the item's button; the plus button and the text have separate containers in the
   * fields below.
   */
  @NonNull
  public final LinearLayout insuranceItemButtonLayout;

  /**
   * AppCompatImageView rather than plain ImageView, so a view with this id of another type fails
   * when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatImageView insuranceItemIcon;

  /**
   * A separate container from insuranceItemButtonLayout; both are required.
   */
  @NonNull
  public final LinearLayout insuranceItemPlusButtonLayout;

  @NonNull
  public final TextView insuranceItemText;

  @NonNull
  public final LinearLayout insuranceItemTextLayout;

  private BaseInsuranceBienItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout insuranceItemButtonLayout, @NonNull AppCompatImageView insuranceItemIcon,
      @NonNull LinearLayout insuranceItemPlusButtonLayout, @NonNull TextView insuranceItemText,
      @NonNull LinearLayout insuranceItemTextLayout) {
    this.rootView = rootView;
    this.insuranceItemButtonLayout = insuranceItemButtonLayout;
    this.insuranceItemIcon = insuranceItemIcon;
    this.insuranceItemPlusButtonLayout = insuranceItemPlusButtonLayout;
    this.insuranceItemText = insuranceItemText;
    this.insuranceItemTextLayout = insuranceItemTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInsuranceBienItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsuranceBienItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the inflated RelativeLayout rather than parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.base_insurance_bien_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument overload passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsuranceBienItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the message names the earliest:
      // insuranceItemButtonLayout before insuranceItemIcon, and so on.
      id = R.id.insuranceItemButtonLayout;
      LinearLayout insuranceItemButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemButtonLayout == null) {
        break missingId;
      }

      id = R.id.insuranceItemIcon;
      AppCompatImageView insuranceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemIcon == null) {
        break missingId;
      }

      id = R.id.insuranceItemPlusButtonLayout;
      LinearLayout insuranceItemPlusButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemPlusButtonLayout == null) {
        break missingId;
      }

      id = R.id.insuranceItemText;
      TextView insuranceItemText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemText == null) {
        break missingId;
      }

      id = R.id.insuranceItemTextLayout;
      // Last required check; reaching the return means all five children were found.
      LinearLayout insuranceItemTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemTextLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new BaseInsuranceBienItemViewBinding((RelativeLayout) rootView,
          insuranceItemButtonLayout, insuranceItemIcon, insuranceItemPlusButtonLayout,
          insuranceItemText, insuranceItemTextLayout);
    }
    // id still holds the failed lookup's value, so the message names exactly the view that broke
    // the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
