/*
 * Binds the itemview_life_insurance layout: a LinearLayout root holding a MaterialButton, a
 * LoadingButtonWrapper and a TextView, each exposed as a final field. Both inflate paths end in
 * bind, which finds the three children under the root and builds the binding only when none is
 * missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.LoadingButtonWrapper;
import com.google.android.material.button.MaterialButton;

public final class ItemviewLifeInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton existingClient;

  @NonNull
  public final LoadingButtonWrapper itemViewLifeInsuranceButtonWrapper;

  @NonNull
  public final TextView message;

  private ItemviewLifeInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton existingClient,
      @NonNull LoadingButtonWrapper itemViewLifeInsuranceButtonWrapper, @NonNull TextView message) {
    this.rootView = rootView;
    this.existingClient = existingClient;
    this.itemViewLifeInsuranceButtonWrapper = itemViewLifeInsuranceButtonWrapper;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewLifeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only derives layout params from parent. The explicit
    // addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_life_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewLifeInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the first missing child. For
    // instance, a layout lacking itemViewLifeInsuranceButtonWrapper fails after existingClient is
    // found, and message is not searched.
    missingId: {
      id = R.id.existingClient;
      MaterialButton existingClient = ViewBindings.findChildViewById(rootView, id);
      if (existingClient == null) {
        break missingId;
      }

      id = R.id.itemViewLifeInsuranceButtonWrapper;
      LoadingButtonWrapper itemViewLifeInsuranceButtonWrapper =
          ViewBindings.findChildViewById(rootView, id);
      if (itemViewLifeInsuranceButtonWrapper == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ItemviewLifeInsuranceBinding((LinearLayout) rootView, existingClient,
          itemViewLifeInsuranceButtonWrapper, message);
    }
    // getResourceName turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
