/*
 * Declares the chained setters used to configure a VehicleNoInsuranceCardModel_: identifier
 * overloads, a span-size override, bind, unbind and visibility listeners, and the card's own
 * values. Each method returns the builder so calls can be chained.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

@EpoxyBuildScope
public interface VehicleNoInsuranceCardModelBuilder {
  /**
   * The id overloads set the identity that is used to match this item between list updates.
   */
  VehicleNoInsuranceCardModelBuilder id(long id);

  VehicleNoInsuranceCardModelBuilder id(long id1, long id2);

  VehicleNoInsuranceCardModelBuilder id(CharSequence key);

  VehicleNoInsuranceCardModelBuilder id(CharSequence key, long id);

  VehicleNoInsuranceCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VehicleNoInsuranceCardModelBuilder id(Number... ids);

  VehicleNoInsuranceCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listeners receive the model and its VehicleNoInsuranceCard view when binding, unbinding or
   * visibility changes happen.
   */
  VehicleNoInsuranceCardModelBuilder onBind(
      OnModelBoundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener);

  VehicleNoInsuranceCardModelBuilder onUnbind(
      OnModelUnboundListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener);

  VehicleNoInsuranceCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener);

  VehicleNoInsuranceCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleNoInsuranceCardModel_, VehicleNoInsuranceCard> listener);

  /**
   * The card-specific values are a detail URL, a home-policy flag, a link URL, an action interface
   * and the position of the rounded corners.
   */
  VehicleNoInsuranceCardModelBuilder detailUrl(String detailUrl);

  VehicleNoInsuranceCardModelBuilder hasHomePolicy(boolean hasHomePolicy);

  VehicleNoInsuranceCardModelBuilder linkUrl(String linkUrl);

  VehicleNoInsuranceCardModelBuilder actionInterface(
      VehicleNoInsuranceCard.ActionInterface actionInterface);

  VehicleNoInsuranceCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);
}
