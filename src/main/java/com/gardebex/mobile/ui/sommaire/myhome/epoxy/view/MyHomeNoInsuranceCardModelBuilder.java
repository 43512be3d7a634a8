/*
 * Declares the chained setters used to configure a no-insurance card model before it is added to
 * an Epoxy controller. Each call returns the builder, so the id, lifecycle listeners, action
 * interface, vehicle-policy flag, two URL strings, corner position and span override can be set in
 * one expression.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

// @formatter:off
@EpoxyBuildScope
public interface MyHomeNoInsuranceCardModelBuilder {
    /**
     * The id overloads set the identity that Epoxy diffing uses to match this card between model
     * builds.
     */
    MyHomeNoInsuranceCardModelBuilder id(long id);

    MyHomeNoInsuranceCardModelBuilder id(long id1, long id2);

    MyHomeNoInsuranceCardModelBuilder id(CharSequence key);

    MyHomeNoInsuranceCardModelBuilder id(CharSequence key, long id);

    MyHomeNoInsuranceCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MyHomeNoInsuranceCardModelBuilder id(Number... ids);

    /**
     * The listener setters are typed to the concrete model and card view, so hooks receive both
     * without casting.
     */
    MyHomeNoInsuranceCardModelBuilder onBind(OnModelBoundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener);

    MyHomeNoInsuranceCardModelBuilder onUnbind(OnModelUnboundListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener);

    MyHomeNoInsuranceCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener);

    MyHomeNoInsuranceCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardModel_, MyHomeNoInsuranceCard> listener);

    MyHomeNoInsuranceCardModelBuilder actionInterface(MyHomeNoInsuranceCard.ActionInterface actionInterface);

    /**
     * Each value setter here stores one attribute for the card.
     */
    MyHomeNoInsuranceCardModelBuilder hasVehiclePolicy(boolean hasVehiclePolicy);

    MyHomeNoInsuranceCardModelBuilder detailUrl(String detailUrl);

    MyHomeNoInsuranceCardModelBuilder linkUrl(String linkUrl);

    /**
     * Uses the same corner-position type as the loan-section card, so cards stacked in one list
     * can share rounded-edge handling.
     */
    MyHomeNoInsuranceCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    MyHomeNoInsuranceCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
