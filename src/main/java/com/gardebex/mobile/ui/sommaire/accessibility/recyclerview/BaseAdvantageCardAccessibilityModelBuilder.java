/*
 * Declares the chainable setters for the Epoxy model of a card view that is built in code. Each
 * method returns the same builder, so calls can be chained inside an Epoxy build scope. The model
 * class implements every method by storing the value until it binds the view. Identity comes from
 * one of the id overloads. The description can be plain text or a string, format or plural
 * resource. Listeners and the action callback are optional.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface BaseAdvantageCardAccessibilityModelBuilder {

  /**
   * The id overloads feed Epoxy's model id. It must stay the same for the same item across
   * rebuilds, or diffing cannot match old models to new ones.
   */
  BaseAdvantageCardAccessibilityModelBuilder id(long id);

  BaseAdvantageCardAccessibilityModelBuilder id(long id1, long id2);

  BaseAdvantageCardAccessibilityModelBuilder id(CharSequence key);

  BaseAdvantageCardAccessibilityModelBuilder id(CharSequence key, long id);

  BaseAdvantageCardAccessibilityModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BaseAdvantageCardAccessibilityModelBuilder id(Number... ids);

  BaseAdvantageCardAccessibilityModelBuilder onBind(
          OnModelBoundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener);

  BaseAdvantageCardAccessibilityModelBuilder onUnbind(
          OnModelUnboundListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener);

  BaseAdvantageCardAccessibilityModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener);

  BaseAdvantageCardAccessibilityModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<BaseAdvantageCardAccessibilityModel_, BaseAdvantageCardAccessibility> listener);

  /**
   * One of the four description methods must run before the model is added to a controller;
   * otherwise the implementation throws in addTo.
   */
  BaseAdvantageCardAccessibilityModelBuilder description(CharSequence description);

  BaseAdvantageCardAccessibilityModelBuilder description(int stringRes);

  BaseAdvantageCardAccessibilityModelBuilder description(int stringRes, Object... formatArgs);

  BaseAdvantageCardAccessibilityModelBuilder descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The callback may be null; it is handed to the view as given.
   */
  BaseAdvantageCardAccessibilityModelBuilder actionCallback(Function0<Unit> actionCallback);

  BaseAdvantageCardAccessibilityModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
