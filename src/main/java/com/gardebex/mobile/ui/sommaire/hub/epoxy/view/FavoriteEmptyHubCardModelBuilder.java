/*
 * Declares the chained calls a controller can make on a FavoriteEmptyHubCardModel_. These are six
 * id overloads, the four bound, unbound and visibility listeners typed to that model and
 * FavoriteEmptyHubCard, and a span size override. It declares no card-specific attributes. Each
 * call returns the builder, so the calls can be chained.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings("unused")
@EpoxyBuildScope
public interface FavoriteEmptyHubCardModelBuilder {
  FavoriteEmptyHubCardModelBuilder id(long id);

  FavoriteEmptyHubCardModelBuilder id(long id1, long id2);

  FavoriteEmptyHubCardModelBuilder id(CharSequence key);

  FavoriteEmptyHubCardModelBuilder id(CharSequence key1, long id1);

  FavoriteEmptyHubCardModelBuilder id(CharSequence key, CharSequence... keys);

  FavoriteEmptyHubCardModelBuilder id(Number... ids);

  FavoriteEmptyHubCardModelBuilder onBind(
      OnModelBoundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener);

  FavoriteEmptyHubCardModelBuilder onUnbind(
      OnModelUnboundListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener);

  FavoriteEmptyHubCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener);

  FavoriteEmptyHubCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteEmptyHubCardModel_, FavoriteEmptyHubCard> listener);

  /**
   * The callback lets the card's span size be chosen per position instead of using a fixed value.
   */
  FavoriteEmptyHubCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
