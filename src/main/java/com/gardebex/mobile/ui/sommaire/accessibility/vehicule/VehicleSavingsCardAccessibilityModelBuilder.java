/*
 * Declares the chained setters for a savings-card accessibility model: six ways to set its id, an
 * action callback, a round-corner position, four lifecycle and visibility listeners, and a
 * span-size override. Every method returns the builder, so calls can be chained in one expression.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleSavingsCard;

/**
 * A Builder providing setters for all fields, whose values will be used to create a
 * VehicleSavingsCardAccessibilityModel.
 */
@EpoxyBuildScope
public interface VehicleSavingsCardAccessibilityModelBuilder {

  /**
   * The id overloads accept a text key, numbers, or a mix of them. All of them end in the model's
   * single id.
   */
  VehicleSavingsCardAccessibilityModelBuilder id(CharSequence key);

  VehicleSavingsCardAccessibilityModelBuilder id(long id);

  VehicleSavingsCardAccessibilityModelBuilder id(long id1, long id2);

  VehicleSavingsCardAccessibilityModelBuilder id(CharSequence key, long id);

  VehicleSavingsCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VehicleSavingsCardAccessibilityModelBuilder id(Number... keys);

  /**
   * Sets the callback handed to the savings card's ActionInterface.
   */
  VehicleSavingsCardAccessibilityModelBuilder actionCallback(
      VehicleSavingsCard.ActionInterface actionCallback);

  VehicleSavingsCardAccessibilityModelBuilder roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition);

  /**
   * Each listener is typed with the concrete model and view, so the callback receives both without
   * casting.
   */
  VehicleSavingsCardAccessibilityModelBuilder onBind(
      OnModelBoundListener<VehicleSavingsCardAccessibilityModel_, VehicleSavingsCardAccessibility> onModelBoundListener);

  VehicleSavingsCardAccessibilityModelBuilder onUnbind(
      OnModelUnboundListener<VehicleSavingsCardAccessibilityModel_, VehicleSavingsCardAccessibility> onModelUnboundListener);

  VehicleSavingsCardAccessibilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehicleSavingsCardAccessibilityModel_, VehicleSavingsCardAccessibility> onModelVisibilityStateChangedListener);

  VehicleSavingsCardAccessibilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VehicleSavingsCardAccessibilityModel_, VehicleSavingsCardAccessibility> onModelVisibilityChangedListener);

  /**
   * Lets the caller decide how many grid spans the item takes, instead of the model's own span
   * size.
   */
  VehicleSavingsCardAccessibilityModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
