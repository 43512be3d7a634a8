/*
 * Declares the chainable setters for a card model that shows several vehicle loans together in a
 * VehicleLoanSectionCard. The caller passes a list of VehicleEpoxyViewModel.VehicleLoanViewModel
 * entries and an action callback, and gives the model a unique id. Lifecycle listeners then
 * receive the model and the section view.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel;

import java.util.List;

@EpoxyBuildScope
public interface VehicleLoanSectionCardModelBuilder {

    /**
     * The key is hashed into the long id, which must stay stable across builds so the section is
     * diffed rather than recreated.
     */
    VehicleLoanSectionCardModelBuilder id(CharSequence key);

    VehicleLoanSectionCardModelBuilder id(CharSequence key, long secondaryKey);

    VehicleLoanSectionCardModelBuilder id(CharSequence key,
            CharSequence... secondaryKeyFormat);

    VehicleLoanSectionCardModelBuilder id(Number... key);

    VehicleLoanSectionCardModelBuilder id(long id);

    VehicleLoanSectionCardModelBuilder id(long id1, long id2);

    VehicleLoanSectionCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The section's own action interface, kept apart from the binding and visibility listeners
     * below.
     */
    VehicleLoanSectionCardModelBuilder actionCallback(VehicleLoanSectionCard.ActionInterface actionCallback);

    /**
     * The whole loan list is one attribute, so a change to any entry changes this model and the
     * section is rebound.
     */
    VehicleLoanSectionCardModelBuilder vehicleLoans(List<VehicleEpoxyViewModel.VehicleLoanViewModel> vehicleLoans);

    VehicleLoanSectionCardModelBuilder roundCornerPosition(
            BaseItemCard.RoundCornerPosition roundCornerPosition);

    VehicleLoanSectionCardModelBuilder onBind(
            OnModelBoundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener);

    VehicleLoanSectionCardModelBuilder onUnbind(
            OnModelUnboundListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener);

    /**
     * Fires only when the list has Epoxy's visibility tracking attached.
     */
    VehicleLoanSectionCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener);

    VehicleLoanSectionCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VehicleLoanSectionCardModel_, VehicleLoanSectionCard> listener);
}
