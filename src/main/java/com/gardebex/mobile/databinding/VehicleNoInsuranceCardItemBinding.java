/*
 * Inflates a layout directly into a parent the caller supplies and keeps typed references to one
 * plain Button and two RoundImageButtons. inflate attaches the layout to the parent and passes
 * that parent to bind. bind finds each view by id, in order, and either returns a fully populated
 * instance or throws naming the first missing id.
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
import com.gardebex.mobile.ui.views.button.RoundImageButton;

public final class VehicleNoInsuranceCardItemBinding implements ViewBinding {
  /**
   * When created through inflate, this is the caller's parent, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button vehicleNoInsuranceActionDetails;

  /**
   * The link-account and quote actions are RoundImageButtons here, so a layout that declares
   * another class under these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageButton vehicleNoInsuranceActionLinkAccount;

  @NonNull
  public final RoundImageButton vehicleNoInsuranceActionQuote;

  private VehicleNoInsuranceCardItemBinding(@NonNull View rootView,
      @NonNull Button vehicleNoInsuranceActionDetails,
      @NonNull RoundImageButton vehicleNoInsuranceActionLinkAccount,
      @NonNull RoundImageButton vehicleNoInsuranceActionQuote) {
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
  public static VehicleNoInsuranceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Nullness annotations are not checked at runtime, so this check makes a null parent fail
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind depends on this step, because it searches parent for views that exist only after they
    // are attached here.
    inflater.inflate(R.layout.vehicle_no_insurance_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleNoInsuranceCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup, control leaves this block with id set to the id that failed, so the
    // message below names the first missing view.
    missingId: {
      id = R.id.vehicleNoInsuranceActionDetails;
      Button vehicleNoInsuranceActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionDetails == null) {
        break missingId;
      }

      id = R.id.vehicleNoInsuranceActionLinkAccount;
      RoundImageButton vehicleNoInsuranceActionLinkAccount = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionLinkAccount == null) {
        break missingId;
      }

      id = R.id.vehicleNoInsuranceActionQuote;
      RoundImageButton vehicleNoInsuranceActionQuote = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoInsuranceActionQuote == null) {
        break missingId;
      }

      return new VehicleNoInsuranceCardItemBinding(rootView, vehicleNoInsuranceActionDetails,
          vehicleNoInsuranceActionLinkAccount, vehicleNoInsuranceActionQuote);
    }
    // getResourceName turns the id into a readable name, for example one ending in
    // id/vehicleNoInsuranceActionQuote when only the quote button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
