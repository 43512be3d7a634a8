/*
 * Inflates a layout directly into a parent the caller supplies and keeps typed references to three
 * Buttons found inside it. inflate attaches the views to the parent and passes that parent to
 * bind, which resolves the ids in a fixed order. bind either returns an instance with every field
 * non-null or throws naming the first id it could not find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleNoInsuranceCardItemAccessibilityBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button vehicleNoInsuranceActionDetails;

  @NonNull
  public final Button vehicleNoInsuranceActionLinkAccount;

  @NonNull
  public final Button vehicleNoInsuranceActionQuote;

  private VehicleNoInsuranceCardItemAccessibilityBinding(@NonNull View rootView,
      @NonNull Button vehicleNoInsuranceActionDetails,
      @NonNull Button vehicleNoInsuranceActionLinkAccount,
      @NonNull Button vehicleNoInsuranceActionQuote) {
    this.rootView = rootView;
    this.vehicleNoInsuranceActionDetails = vehicleNoInsuranceActionDetails;
    this.vehicleNoInsuranceActionLinkAccount = vehicleNoInsuranceActionLinkAccount;
    this.vehicleNoInsuranceActionQuote = vehicleNoInsuranceActionQuote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleNoInsuranceCardItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check runs before inflation, so a null parent fails with the message "parent" and
    // nothing is attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what lets bind find the three buttons by searching that same
    // parent.
    inflater.inflate(R.layout.vehicle_no_insurance_card_item_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleNoInsuranceCardItemAccessibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order details, link-account, quote. id tracks the current lookup, so a
    // break reports the first one missing; if details is found but link-account is not, the
    // message names vehicleNoInsuranceActionLinkAccount.
    missingId: {
      id = R.id.vehicleNoInsuranceActionDetails;
      Button vehicleNoInsuranceActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionDetails == null) {
        break missingId;
      }

      id = R.id.vehicleNoInsuranceActionLinkAccount;
      Button vehicleNoInsuranceActionLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionLinkAccount == null) {
        break missingId;
      }

      id = R.id.vehicleNoInsuranceActionQuote;
      Button vehicleNoInsuranceActionQuote = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionQuote == null) {
        break missingId;
      }

      return new VehicleNoInsuranceCardItemAccessibilityBinding(rootView,
          vehicleNoInsuranceActionDetails, vehicleNoInsuranceActionLinkAccount,
          vehicleNoInsuranceActionQuote);
    }
    // Converts the numeric id into its package:type/entry name, so the exception identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
