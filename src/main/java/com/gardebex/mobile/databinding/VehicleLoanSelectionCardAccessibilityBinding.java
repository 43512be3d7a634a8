/*
 * Inflates a layout directly into a parent the caller supplies, then holds typed references to the
 * card container and its four buttons. inflate attaches the layout's views to that parent and
 * passes the same parent to bind. bind looks up each required view by id and either builds an
 * instance or throws. The constructor is private, so instances come only from bind, and every
 * field is set and non-null once an instance exists.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleLoanSelectionCardAccessibilityBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent rather than a view declared
   * in the layout, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vehicleLoanSelectionCard;

  @NonNull
  public final Button vehicleLoanSelectionContactUsButton;

  @NonNull
  public final Button vehicleLoanSelectionDetailButton;

  @NonNull
  public final Button vehicleLoanSelectionProductCalculatorButton;

  @NonNull
  public final Button vehicleLoanSelectionProductSelectorButton;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here can
   * be null.
   */
  private VehicleLoanSelectionCardAccessibilityBinding(@NonNull View rootView,
      @NonNull LinearLayout vehicleLoanSelectionCard,
      @NonNull Button vehicleLoanSelectionContactUsButton,
      @NonNull Button vehicleLoanSelectionDetailButton,
      @NonNull Button vehicleLoanSelectionProductCalculatorButton,
      @NonNull Button vehicleLoanSelectionProductSelectorButton) {
    this.rootView = rootView;
    this.vehicleLoanSelectionCard = vehicleLoanSelectionCard;
    this.vehicleLoanSelectionContactUsButton = vehicleLoanSelectionContactUsButton;
    this.vehicleLoanSelectionDetailButton = vehicleLoanSelectionDetailButton;
    this.vehicleLoanSelectionProductCalculatorButton = vehicleLoanSelectionProductCalculatorButton;
    this.vehicleLoanSelectionProductSelectorButton = vehicleLoanSelectionProductSelectorButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLoanSelectionCardAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the message "parent",
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and they must be in place
    // before bind searches parent for them.
    inflater.inflate(R.layout.vehicle_loan_selection_card_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleLoanSelectionCardAccessibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id most recently looked up, so breaking out of this block lets the code
    // below name the view that was missing. Lookups run in field order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.vehicleLoanSelectionCard;
      LinearLayout vehicleLoanSelectionCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionCard == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionContactUsButton;
      Button vehicleLoanSelectionContactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionContactUsButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionDetailButton;
      Button vehicleLoanSelectionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionDetailButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionProductCalculatorButton;
      Button vehicleLoanSelectionProductCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionProductCalculatorButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionProductSelectorButton;
      Button vehicleLoanSelectionProductSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionProductSelectorButton == null) {
        break missingId;
      }

      return new VehicleLoanSelectionCardAccessibilityBinding(rootView, vehicleLoanSelectionCard,
          vehicleLoanSelectionContactUsButton, vehicleLoanSelectionDetailButton,
          vehicleLoanSelectionProductCalculatorButton, vehicleLoanSelectionProductSelectorButton);
    }
    // getResourceName gives the name in package:type/entry form. For example, if the card and the
    // contact-us button were found but the detail button was not, the message ends in
    // id/vehicleLoanSelectionDetailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
