/*
 * Binds the vehicle_loan_section_card layout, which is inflated directly into a parent container,
 * to a section title, a flip Button, a ViewFlipper and a RecyclerView. inflate attaches the
 * content to the given parent and then binds against that parent, so getRoot returns the caller's
 * container. bind looks up the four children in a fixed order and builds the holder only when each
 * one is found; otherwise it throws with the first missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleLoanSectionCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Button vehicleLoanGetterFlip;

  @NonNull
  public final ViewFlipper vehicleLoanGetterViewFlipper;

  @NonNull
  public final RecyclerView vehicleLoanRecyclerView;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private VehicleLoanSectionCardBinding(@NonNull View rootView, @NonNull TextView sectionTitle,
      @NonNull Button vehicleLoanGetterFlip,
      @NonNull ViewFlipper vehicleLoanGetterViewFlipper,
      @NonNull RecyclerView vehicleLoanRecyclerView) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.vehicleLoanGetterFlip = vehicleLoanGetterFlip;
    this.vehicleLoanGetterViewFlipper = vehicleLoanGetterViewFlipper;
    this.vehicleLoanRecyclerView = vehicleLoanRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLoanSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException naming parent, because the
    // content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated content to parent instead
    // of returning a detached tree.
    inflater.inflate(R.layout.vehicle_loan_section_card, parent);
    // The parent, not an inflated child, becomes the binding root, so the id lookups cover
    // everything inside that container.
    return bind(parent);
  }

  @NonNull
  public static VehicleLoanSectionCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups stop at the first null. If both the Button and the ViewFlipper are missing, only
    // vehicleLoanGetterFlip is reported, because it is checked first.
    missingId: {
      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.vehicleLoanGetterFlip;
      // Assigning the generic result to Button casts it, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      Button vehicleLoanGetterFlip = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanGetterFlip == null) {
        break missingId;
      }

      id = R.id.vehicleLoanGetterViewFlipper;
      ViewFlipper vehicleLoanGetterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanGetterViewFlipper == null) {
        break missingId;
      }

      id = R.id.vehicleLoanRecyclerView;
      RecyclerView vehicleLoanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanRecyclerView == null) {
        break missingId;
      }

      return new VehicleLoanSectionCardBinding(rootView, sectionTitle, vehicleLoanGetterFlip,
          vehicleLoanGetterViewFlipper, vehicleLoanRecyclerView);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
