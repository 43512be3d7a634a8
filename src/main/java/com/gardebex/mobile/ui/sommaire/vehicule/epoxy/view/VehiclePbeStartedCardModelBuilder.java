/*
 * Declares the chainable setters for building a VehiclePbeStartedCard list model, each returning
 * the builder so calls can follow one another. The lifecycle hooks attach bind, unbind and
 * visibility listeners typed to that model and card. Text attributes come in several forms: a
 * string resource, a resource with format arguments, a plain CharSequence, or a quantity resource
 * with a count.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.data.model.dragon.UiPbe;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem;

@EpoxyBuildScope
public interface VehiclePbeStartedCardModelBuilder {

  VehiclePbeStartedCardModelBuilder onBind(
      OnModelBoundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener);

  VehiclePbeStartedCardModelBuilder onUnbind(
      OnModelUnboundListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener);

  VehiclePbeStartedCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener);

  VehiclePbeStartedCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VehiclePbeStartedCardModel_, VehiclePbeStartedCard> listener);

  /**
   * The quantity argument selects the plural form of the resource, and the trailing arguments fill
   * its format placeholders.
   */
  VehiclePbeStartedCardModelBuilder descriptionQuantityRes(
      int descriptionQuantityRes, int quantity, Object... descriptionQuantityResArgs);

  /**
   * Each id overload gives the model a stable identity for list diffing, built from numbers,
   * strings or a mix of both.
   */
  VehiclePbeStartedCardModelBuilder id(long id);

  VehiclePbeStartedCardModelBuilder id(long id1, long id2);

  VehiclePbeStartedCardModelBuilder id(CharSequence key);

  VehiclePbeStartedCardModelBuilder id(CharSequence key1, CharSequence... keys);

  VehiclePbeStartedCardModelBuilder id(CharSequence key, long id);

  VehiclePbeStartedCardModelBuilder id(Number... ids);

  /**
   * Supplies the data object the card displays, separate from the text attributes set below.
   */
  VehiclePbeStartedCardModelBuilder uiPbe(UiPbe uiPbe);

  VehiclePbeStartedCardModelBuilder itemListener(
      Base1OptionItem.Base1OptionItemListener itemListener);

  VehiclePbeStartedCardModelBuilder description(int descriptionRes);

  VehiclePbeStartedCardModelBuilder description(int descriptionRes,
      Object... descriptionArgs);

  VehiclePbeStartedCardModelBuilder description(CharSequence description);

  /**
   * Takes a boxed Integer, so null can be passed as well as a drawable resource id.
   */
  VehiclePbeStartedCardModelBuilder imageResource(Integer imageResource);

  /**
   * Sets a flag, separate from the image resource itself, that governs whether the image is shown.
   */
  VehiclePbeStartedCardModelBuilder visibilityImageResource(
      boolean visibilityImageResource);

  VehiclePbeStartedCardModelBuilder optionLabelQuantityRes(
      int optionLabelQuantityRes, int quantity,
      Object... optionLabelQuantityResArgs);

  VehiclePbeStartedCardModelBuilder title(int titleRes);

  VehiclePbeStartedCardModelBuilder title(int titleRes, Object... titleArgs);

  VehiclePbeStartedCardModelBuilder title(CharSequence title);

  VehiclePbeStartedCardModelBuilder optionLabel(int optionLabelRes);

  VehiclePbeStartedCardModelBuilder optionLabel(int optionLabelRes,
      Object... optionLabelArgs);

  VehiclePbeStartedCardModelBuilder optionLabel(CharSequence optionLabel);

  VehiclePbeStartedCardModelBuilder titleQuantityRes(int titleQuantityRes,
      int quantity, Object... titleQuantityResArgs);

  /**
   * Lets a callback choose how many grid spans the card takes in place of the model's own span
   * size.
   */
  VehiclePbeStartedCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
