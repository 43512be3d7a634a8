/*
 * Declares the chainable setters used to configure the accessibility model for the
 * habitation-journey card. Each method returns the builder itself, so id, listeners, corner
 * position, callback and span size can be set in one chain. The listener types are tied to the
 * concrete model and view classes, so a callback receives that exact model and view.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCard;

/**
 * The build-scope annotation marks this builder's methods as belonging to one model-building
 * scope.
 */
@EpoxyBuildScope
public interface MyHomeParcoursHabitationCardAccessibilityModelBuilder {
  /**
   * The id overloads give several ways to form the model's identity: numbers, text keys or a mix
   * of the two.
   */
  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(long id);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(long id1, long id2);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(CharSequence key);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(CharSequence key, long id);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder id(Number... ids);

  /**
   * Each listener setter takes one listener of its kind for this model.
   */
  MyHomeParcoursHabitationCardAccessibilityModelBuilder onBind(
      OnModelBoundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder onUnbind(
      OnModelUnboundListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeParcoursHabitationCardAccessibilityModel_, MyHomeParcoursHabitationCardAccessibility> listener);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition);

  /**
   * This setter takes the card's own ActionInterface type.
   */
  MyHomeParcoursHabitationCardAccessibilityModelBuilder actionCallback(
      MyHomeParcoursHabitationCard.ActionInterface actionCallback);

  MyHomeParcoursHabitationCardAccessibilityModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
