/*
 * Declares the chainable setters that configure a FavoriteDagHubCardModel_ for a
 * FavoriteDagHubCard: ids, display state, texts, listeners and span behaviour. Each method returns
 * the builder, so calls chain. Text attributes come in four forms: a CharSequence, a string
 * resource, a resource with format arguments, or a plural chosen by quantity.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The scope marker keeps a nested build block from implicitly calling an outer builder's methods.
 */
@EpoxyBuildScope
public interface FavoriteDagHubCardModelBuilder {

  /**
   * The id overloads accept a long, several numbers, two longs, one or more string keys, or a key
   * with a long.
   */
  FavoriteDagHubCardModelBuilder id(long id);

  FavoriteDagHubCardModelBuilder id(Number... ids);

  FavoriteDagHubCardModelBuilder id(long id1, long id2);

  FavoriteDagHubCardModelBuilder id(CharSequence key);

  FavoriteDagHubCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FavoriteDagHubCardModelBuilder id(CharSequence key, long id);

  FavoriteDagHubCardModelBuilder loading(boolean loading);

  FavoriteDagHubCardModelBuilder stateIcon(int stateIcon);

  FavoriteDagHubCardModelBuilder stateBackgroundColor(int stateBackgroundColor);

  FavoriteDagHubCardModelBuilder headerTitle(CharSequence headerTitle);

  FavoriteDagHubCardModelBuilder headerTitle(int headerTitleStringRes);

  FavoriteDagHubCardModelBuilder headerTitle(int headerTitleStringRes,
      Object... headerTitleFormatArgs);

  /**
   * quantity selects the plural form of the resource, and the format arguments fill its
   * placeholders.
   */
  FavoriteDagHubCardModelBuilder headerTitleQuantityRes(int headerTitlePluralRes,
      int quantity, Object... headerTitleFormatArgs);

  FavoriteDagHubCardModelBuilder label(CharSequence label);

  FavoriteDagHubCardModelBuilder label(int labelStringRes);

  FavoriteDagHubCardModelBuilder label(int labelStringRes, Object... labelFormatArgs);

  FavoriteDagHubCardModelBuilder labelQuantityRes(int labelPluralRes, int quantity,
      Object... labelFormatArgs);

  FavoriteDagHubCardModelBuilder textColor(int textColor);

  /**
   * Takes FavoriteDagHubCard's own OnActionListener type rather than the base card's.
   */
  FavoriteDagHubCardModelBuilder onActionListener(
      FavoriteDagHubCard.OnActionListener onActionListener);

  /**
   * Takes a View instance directly, unlike the other attributes, which are values, texts or
   * resources.
   */
  FavoriteDagHubCardModelBuilder customView(View customView);

  FavoriteDagHubCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name the concrete model and view, so callbacks receive
   * FavoriteDagHubCardModel_ and FavoriteDagHubCard without casting.
   */
  FavoriteDagHubCardModelBuilder onBind(
      OnModelBoundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener);

  FavoriteDagHubCardModelBuilder onUnbind(
      OnModelUnboundListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener);

  FavoriteDagHubCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener);

  FavoriteDagHubCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteDagHubCardModel_, FavoriteDagHubCard> listener);
}
