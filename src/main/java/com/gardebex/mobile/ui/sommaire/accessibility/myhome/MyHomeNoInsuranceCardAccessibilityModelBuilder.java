/*
 * Declares the chained setters for the no-insurance card model: the id overloads, the four
 * lifecycle listeners, the card's own values and a span override. Every method returns the
 * builder, so calls can be strung together. The @EpoxyBuildScope annotation marks the interface
 * for use in Epoxy's Kotlin model-building blocks.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCard;

@EpoxyBuildScope
public interface MyHomeNoInsuranceCardAccessibilityModelBuilder {
  MyHomeNoInsuranceCardAccessibilityModelBuilder id(long id);

  MyHomeNoInsuranceCardAccessibilityModelBuilder id(Number... ids);

  MyHomeNoInsuranceCardAccessibilityModelBuilder id(long id1, long id2);

  MyHomeNoInsuranceCardAccessibilityModelBuilder id(CharSequence key);

  MyHomeNoInsuranceCardAccessibilityModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  MyHomeNoInsuranceCardAccessibilityModelBuilder id(CharSequence key, long id);

  /**
   * The listener types name MyHomeNoInsuranceCardAccessibilityModel_ and
   * MyHomeNoInsuranceCardAccessibility, so a listener receives the concrete model and view rather
   * than this builder.
   */
  MyHomeNoInsuranceCardAccessibilityModelBuilder onBind(OnModelBoundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener);

  MyHomeNoInsuranceCardAccessibilityModelBuilder onUnbind(OnModelUnboundListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener);

  MyHomeNoInsuranceCardAccessibilityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener);

  MyHomeNoInsuranceCardAccessibilityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeNoInsuranceCardAccessibilityModel_, MyHomeNoInsuranceCardAccessibility> listener);

  /**
   * The card values are a vehicle-policy flag, two URL strings, the corner position and an action
   * interface from MyHomeNoInsuranceCard. Which of them are required is decided by the
   * implementing model, not by this interface.
   */
  MyHomeNoInsuranceCardAccessibilityModelBuilder hasVehiclePolicy(boolean hasVehiclePolicy);

  MyHomeNoInsuranceCardAccessibilityModelBuilder detailUrl(String detailUrl);

  MyHomeNoInsuranceCardAccessibilityModelBuilder linkUrl(String linkUrl);

  MyHomeNoInsuranceCardAccessibilityModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

  MyHomeNoInsuranceCardAccessibilityModelBuilder actionInterface(
      MyHomeNoInsuranceCard.ActionInterface actionInterface);

  /**
   * Lets a caller supply a callback that replaces the span size the model would otherwise report.
   */
  MyHomeNoInsuranceCardAccessibilityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
