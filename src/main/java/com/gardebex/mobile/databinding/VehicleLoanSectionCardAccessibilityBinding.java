/*
 * Binds the vehicle_loan_section_card_accessibility layout, which is inflated straight into a
 * caller-supplied parent, to a section title TextView and a RecyclerView. inflate attaches the
 * content to the parent and then binds against the parent itself, so getRoot returns the caller's
 * container rather than a new view. bind looks up both children by id and throws if either is
 * missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleLoanSectionCardAccessibilityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RecyclerView vehicleLoanRecyclerView;

  /**
   * Private, so only bind creates instances, after both child lookups have succeeded.
   */
  private VehicleLoanSectionCardAccessibilityBinding(@NonNull View rootView,
      @NonNull TextView sectionTitle, @NonNull RecyclerView vehicleLoanRecyclerView) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.vehicleLoanRecyclerView = vehicleLoanRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLoanSectionCardAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard: a null parent fails here with a NullPointerException naming parent,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so there is no separate
    // root view to keep.
    inflater.inflate(R.layout.vehicle_loan_section_card_accessibility, parent);
    // Binding against parent means lookups search the whole container, not just the views added by
    // this inflate.
    return bind(parent);
  }

  @NonNull
  public static VehicleLoanSectionCardAccessibilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.vehicleLoanRecyclerView;
      RecyclerView vehicleLoanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanRecyclerView == null) {
        break missingId;
      }

      return new VehicleLoanSectionCardAccessibilityBinding(rootView, sectionTitle,
          vehicleLoanRecyclerView);
    }
    // Reached only through a break, so id names the first of sectionTitle or
    // vehicleLoanRecyclerView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
