package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

/**
 * Builder interface for VehicleSavingsCardModel_. The build-scope annotation restricts implicit
 * receivers in Kotlin model-building blocks, so nested calls cannot reach outer builders.
 */
@EpoxyBuildScope
public interface VehicleSavingsCardModelBuilder {

  /**
   * @param id a stable, unique ID for the model
   */
  VehicleSavingsCardModelBuilder id(long id);

  /**
   * Both values together form the model's id. Use this when a single long is not unique on its
   * own.
   */
  VehicleSavingsCardModelBuilder id(long id, long id2);

  VehicleSavingsCardModelBuilder id(CharSequence key);

  /**
   * A key paired with a number, so the same key can be reused across several items.
   */
  VehicleSavingsCardModelBuilder id(CharSequence key, long id);

  /**
   * All keys together form the id. They must stay stable between builds or the model is treated as
   * new.
   */
  VehicleSavingsCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VehicleSavingsCardModelBuilder id(Number... ids);

  /**
   * @param callbacks the callback for the card's actions
   */
  VehicleSavingsCardModelBuilder actionCallback(VehicleSavingsCard.ActionInterface callbacks);

  /**
   * @param value which corners of the card are rounded
   */
  VehicleSavingsCardModelBuilder roundCornerPosition(
      BaseItemCard.RoundCornerPosition value);

  /**
   * @param spanSizeCallback a callback to customize how many spans this model uses
   */
  VehicleSavingsCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a callback to be invoked when this model is bound to a view.
   */
  VehicleSavingsCardModelBuilder onBind(OnModelBoundListener<VehicleSavingsCardModel_, VehicleSavingsCard> listener);

  /**
   * Set a callback to be invoked when this model is unbound from a view.
   */
  VehicleSavingsCardModelBuilder onUnbind(OnModelUnboundListener<VehicleSavingsCardModel_, VehicleSavingsCard> listener);

  /**
   * Set a callback to be invoked when this model's view visibility state changes.
   */
  VehicleSavingsCardModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> listener);

  /**
   * Set a callback to be invoked when this model's view visibility changes.
   */
  VehicleSavingsCardModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<VehicleSavingsCardModel_, VehicleSavingsCard> listener);

}
