/*
 * Binds a layout with one address text view and a divider under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind finds both children by id in order and builds the
 * holder only when both exist; otherwise a NullPointerException names the first missing id.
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

import com.gardebex.mobile.R;

public final class MyHomeInsuranceAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A plain View, so whatever view carries this id is accepted without a cast to a narrower type.
   */
  @NonNull
  public final View divider;

  private MyHomeInsuranceAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull View divider) {
    this.rootView = rootView;
    this.address = address;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeInsuranceAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeInsuranceAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the explicit add below happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.my_home_insurance_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeInsuranceAddressesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so missing children are reported before a root of
      // the wrong type throws ClassCastException.
      return new MyHomeInsuranceAddressesBinding((ConstraintLayout) rootView, address, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
