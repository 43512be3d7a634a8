/*
 * Inflates a layout directly into a parent the caller supplies and keeps typed references to the
 * card container, one plain Button and three RoundImageButtons. inflate attaches the layout's
 * views to the parent and then passes that parent to bind. bind resolves each view by id in a
 * fixed order and either returns a complete instance or throws naming the first id it could not
 * find. Because the constructor is private, any instance has all six fields non-null.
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
import com.gardebex.mobile.ui.views.button.RoundImageButton;

public final class VehicleLoanSelectionCardBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this holds the caller's parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vehicleLoanSelectionCard;

  /**
   * Three of the buttons are typed as RoundImageButton and only the detail button is a plain
   * Button. The layout must declare matching classes under these ids.
   */
  @NonNull
  public final RoundImageButton vehicleLoanSelectionContactUsButton;

  @NonNull
  public final Button vehicleLoanSelectionDetailButton;

  @NonNull
  public final RoundImageButton vehicleLoanSelectionProductCalculatorButton;

  @NonNull
  public final RoundImageButton vehicleLoanSelectionProductSelectorButton;

  private VehicleLoanSelectionCardBinding(@NonNull View rootView,
      @NonNull LinearLayout vehicleLoanSelectionCard,
      @NonNull RoundImageButton vehicleLoanSelectionContactUsButton,
      @NonNull Button vehicleLoanSelectionDetailButton,
      @NonNull RoundImageButton vehicleLoanSelectionProductCalculatorButton,
      @NonNull RoundImageButton vehicleLoanSelectionProductSelectorButton) {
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
  public static VehicleLoanSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at runtime, so this explicit check throws
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views must be attached to parent before bind runs, because bind searches parent for them
    // by id.
    inflater.inflate(R.layout.vehicle_loan_selection_card, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleLoanSelectionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps to the code after this block, with id still holding the id that was
    // not found. If a view exists under the id but is of another class, the assignment throws
    // ClassCastException instead.
    missingId: {
      id = R.id.vehicleLoanSelectionCard;
      LinearLayout vehicleLoanSelectionCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionCard == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionContactUsButton;
      RoundImageButton vehicleLoanSelectionContactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionContactUsButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionDetailButton;
      Button vehicleLoanSelectionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionDetailButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionProductCalculatorButton;
      RoundImageButton vehicleLoanSelectionProductCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionProductCalculatorButton == null) {
        break missingId;
      }

      id = R.id.vehicleLoanSelectionProductSelectorButton;
      RoundImageButton vehicleLoanSelectionProductSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanSelectionProductSelectorButton == null) {
        break missingId;
      }

      return new VehicleLoanSelectionCardBinding(rootView, vehicleLoanSelectionCard,
          vehicleLoanSelectionContactUsButton, vehicleLoanSelectionDetailButton,
          vehicleLoanSelectionProductCalculatorButton, vehicleLoanSelectionProductSelectorButton);
    }
    // The message names the missing view by its full resource name. For example, if the
    // product-calculator button is absent, the message ends in
    // id/vehicleLoanSelectionProductCalculatorButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
