/*
 * Declares the chained configuration calls for a no-insurance vehicle card model, each returning
 * the same builder type so calls can follow one another. Besides identity it sets the card's
 * values: a home-policy flag, two URLs, an action interface and a corner position. It also offers
 * span-size and lifecycle listener hooks typed to VehicleNoInsuranceCardAccessibilityModel_ and
 * its view.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCard;

@EpoxyBuildScope
public interface VehicleNoInsuranceCardAccessibilityModelBuilder {

    /**
     * The six id overloads give the model its identity for list diffing, built from a number, a
     * pair, a key, a key with a number, several keys or several numbers.
     */
    VehicleNoInsuranceCardAccessibilityModelBuilder id(long id);

    VehicleNoInsuranceCardAccessibilityModelBuilder id(long id1, long id2);

    VehicleNoInsuranceCardAccessibilityModelBuilder id(CharSequence key);

    VehicleNoInsuranceCardAccessibilityModelBuilder id(CharSequence key, long id);

    VehicleNoInsuranceCardAccessibilityModelBuilder id(CharSequence key1, CharSequence... key2);

    VehicleNoInsuranceCardAccessibilityModelBuilder id(Number... ids);

    VehicleNoInsuranceCardAccessibilityModelBuilder hasHomePolicy(boolean hasHomePolicy);

    VehicleNoInsuranceCardAccessibilityModelBuilder detailUrl(String detailUrl);

    VehicleNoInsuranceCardAccessibilityModelBuilder actionInterface(VehicleNoInsuranceCard.ActionInterface actionInterface);

    VehicleNoInsuranceCardAccessibilityModelBuilder linkUrl(String linkUrl);

    /**
     * Uses the same corner enum as the loan section card.
     */
    VehicleNoInsuranceCardAccessibilityModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    VehicleNoInsuranceCardAccessibilityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Listeners receive the concrete model and view types, so callbacks need no casts.
     */
    VehicleNoInsuranceCardAccessibilityModelBuilder onBind(OnModelBoundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener);

    VehicleNoInsuranceCardAccessibilityModelBuilder onUnbind(OnModelUnboundListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener);

    VehicleNoInsuranceCardAccessibilityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener);

    VehicleNoInsuranceCardAccessibilityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VehicleNoInsuranceCardAccessibilityModel_, VehicleNoInsuranceCardAccessibility> listener);
}
