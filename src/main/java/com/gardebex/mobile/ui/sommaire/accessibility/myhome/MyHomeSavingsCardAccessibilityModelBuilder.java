/*
 * Chainable builder contract for a savings card model: id overloads, span override, the four bind
 * and visibility listener hooks, and card attributes for the action callback, two visibility flags
 * and the corner position. Each method returns the builder, so calls can be chained.
 * @EpoxyBuildScope marks it as a Kotlin DSL scope, which stops nested builder lambdas from
 * implicitly calling an outer builder.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard;

@EpoxyBuildScope
public interface MyHomeSavingsCardAccessibilityModelBuilder {
  /**
   * The id overloads accept numbers, strings or mixtures of both, and give the model its identity
   * for diffing.
   */
  MyHomeSavingsCardAccessibilityModelBuilder id(long id);

  MyHomeSavingsCardAccessibilityModelBuilder id(long id1, long id2);

  MyHomeSavingsCardAccessibilityModelBuilder id(CharSequence key);

  MyHomeSavingsCardAccessibilityModelBuilder id(CharSequence key1, CharSequence... key2);

  MyHomeSavingsCardAccessibilityModelBuilder id(CharSequence key, long id);

  MyHomeSavingsCardAccessibilityModelBuilder id(Number... ids);

  MyHomeSavingsCardAccessibilityModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyHomeSavingsCardAccessibilityModelBuilder onBind(
      OnModelBoundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener);

  MyHomeSavingsCardAccessibilityModelBuilder onUnbind(
      OnModelUnboundListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener);

  MyHomeSavingsCardAccessibilityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener);

  MyHomeSavingsCardAccessibilityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyHomeSavingsCardAccessibilityModel_, MyHomeSavingsCardAccessibility> listener);

  /**
   * The listener hooks are typed to the savings model and view classes, so callbacks receive those
   * types directly.
   */
  MyHomeSavingsCardAccessibilityModelBuilder actionCallback(
      MyHomeSavingsCard.ActionInterface actionCallback);

  /**
   * Two separate boolean flags, one for the project section and one for the account section.
   */
  MyHomeSavingsCardAccessibilityModelBuilder savingsProjetVisibility(boolean savingsProjetVisibility);

  MyHomeSavingsCardAccessibilityModelBuilder savingsAccountVisibility(boolean savingsAccountVisibility);

  MyHomeSavingsCardAccessibilityModelBuilder roundCornerPosition(
      BaseItemCard.RoundCornerPosition roundCornerPosition);
}
