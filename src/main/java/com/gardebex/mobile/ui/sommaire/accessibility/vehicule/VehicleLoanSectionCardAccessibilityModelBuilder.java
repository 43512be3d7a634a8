/*
 * Declares the chained setters a list controller uses to configure one accessible vehicle loan
 * section row. It covers the row's identity, corner rounding, lifecycle and visibility listeners,
 * the loans it lists and the callback for their actions. Each setter returns this builder type, so
 * a row is configured as one chain of calls.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard;

import java.util.List;

@EpoxyBuildScope
public interface VehicleLoanSectionCardAccessibilityModelBuilder {
  /**
   * Sets the stable id Epoxy uses to match this row between list updates. Rows shown together
   * should not share an id.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder id(long id);

  VehicleLoanSectionCardAccessibilityModelBuilder id(long id1, long id2);

  /**
   * The key forms turn text into a long id, so a fixed key keeps the same row identity across
   * rebuilds.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder id(CharSequence key);

  VehicleLoanSectionCardAccessibilityModelBuilder id(CharSequence key, long id);

  VehicleLoanSectionCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VehicleLoanSectionCardAccessibilityModelBuilder id(Number... ids);

  /**
   * Nullable, so no corner position needs to be chosen.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder roundCornerPosition(
      @Nullable BaseItemCard.RoundCornerPosition roundCornerPosition);

  /**
   * Listeners are typed to the loan section view, so they receive that card directly when it is
   * bound or unbound.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder onBind(
      OnModelBoundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener);

  VehicleLoanSectionCardAccessibilityModelBuilder onUnbind(
      OnModelUnboundListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener);

  /**
   * Only reported when a visibility tracker is attached to the RecyclerView.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener);

  VehicleLoanSectionCardAccessibilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleLoanSectionCardAccessibilityModel_, VehicleLoanSectionCardAccessibility> listener);

  /**
   * Relevant only in a grid layout. Null keeps the default span size.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each list entry is one loan view model from the vehicle screen.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder vehicleLoans(
      List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans);

  /**
   * Unlike roundCornerPosition, this parameter carries no nullable annotation.
   */
  VehicleLoanSectionCardAccessibilityModelBuilder actionCallback(
      VehicleLoanSectionCard.ActionInterface actionCallback);
}
