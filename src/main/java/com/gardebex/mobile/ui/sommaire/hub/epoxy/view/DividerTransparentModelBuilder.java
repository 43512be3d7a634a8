/*
 * Chained builder contract for the transparent divider's Epoxy model. Each call returns the
 * builder so calls can be chained, and DividerTransparentModel_ implements it with ids, a span
 * override and lifecycle listeners, but no content properties.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface DividerTransparentModelBuilder {

  /**
   * Ids let the controller match this divider across rebuilds, and every overload resolves to the
   * model's single long id.
   */
  DividerTransparentModelBuilder id(long id);

  DividerTransparentModelBuilder id(long id, long otherId);

  DividerTransparentModelBuilder id(CharSequence key);

  DividerTransparentModelBuilder id(CharSequence key, long id);

  DividerTransparentModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Varargs numbers are folded into one id, so the same sequence always gives the same id.
   */
  DividerTransparentModelBuilder id(Number... ids);

  DividerTransparentModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener setters replace any earlier listener of the same kind rather than adding a second
   * one.
   */
  DividerTransparentModelBuilder onBind(
      OnModelBoundListener<DividerTransparentModel_, DividerTransparent> listener);

  DividerTransparentModelBuilder onUnbind(
      OnModelUnboundListener<DividerTransparentModel_, DividerTransparent> listener);

  DividerTransparentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerTransparentModel_, DividerTransparent> listener);

  DividerTransparentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerTransparentModel_, DividerTransparent> listener);
}
