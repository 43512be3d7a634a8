/*
 * Chained builder contract for FavoriteBienHubCardModel_, whose view is a FavoriteBienHubCard.
 * Besides ids, the span override and the lifecycle listeners, it sets the three text fields that
 * BaseFavoriteHubCard shows and the OnActionListener that its card click calls. Each text field
 * can be given four ways: as a CharSequence, as a string resource id, as a resource id with format
 * arguments, or as a resource id with a quantity and format arguments. Every method returns the
 * builder so calls can be chained.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface FavoriteBienHubCardModelBuilder {

  FavoriteBienHubCardModelBuilder id(long id);

  FavoriteBienHubCardModelBuilder id(long id, long otherId);

  FavoriteBienHubCardModelBuilder id(CharSequence key);

  FavoriteBienHubCardModelBuilder id(CharSequence key, long id);

  FavoriteBienHubCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FavoriteBienHubCardModelBuilder id(Number... ids);

  FavoriteBienHubCardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * A single int here is read as a resource id, not as text. Use the CharSequence overload to pass
   * literal text.
   */
  FavoriteBienHubCardModelBuilder favoriteNickname(int nicknameRes);

  FavoriteBienHubCardModelBuilder favoriteNickname(int nicknameRes, Object... formatArgs);

  /**
   * Takes the resource id, a quantity and optional format arguments. It is named apart from
   * favoriteNickname(int, Object...) so that the quantity is never mistaken for a format argument.
   */
  FavoriteBienHubCardModelBuilder favoriteNicknameQuantityRes(int nicknameRes, int quantity,
      Object... formatArgs);

  FavoriteBienHubCardModelBuilder favoriteNickname(CharSequence nickname);

  /**
   * Title, nickname and description each have the same four overloads, so a change to one text
   * field's setters should be mirrored in the other two.
   */
  FavoriteBienHubCardModelBuilder favoriteTitle(int titleRes);

  FavoriteBienHubCardModelBuilder favoriteTitle(int titleRes, Object... formatArgs);

  FavoriteBienHubCardModelBuilder favoriteTitleQuantityRes(int titleRes, int quantity,
      Object... formatArgs);

  FavoriteBienHubCardModelBuilder favoriteTitle(CharSequence title);

  FavoriteBienHubCardModelBuilder favoriteDescription(int descriptionRes);

  FavoriteBienHubCardModelBuilder favoriteDescription(int descriptionRes, Object... formatArgs);

  FavoriteBienHubCardModelBuilder favoriteDescriptionQuantityRes(int descriptionRes, int quantity,
      Object... formatArgs);

  FavoriteBienHubCardModelBuilder favoriteDescription(CharSequence description);

  /**
   * BaseFavoriteHubCard declares this listener type and calls it from its click handler when a
   * listener is set.
   */
  FavoriteBienHubCardModelBuilder onActionListener(BaseFavoriteHubCard.OnActionListener listener);

  /**
   * The lifecycle listener types are typed on this model and FavoriteBienHubCard, so callbacks
   * receive the concrete view without a cast.
   */
  FavoriteBienHubCardModelBuilder onBind(
      OnModelBoundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener);

  FavoriteBienHubCardModelBuilder onUnbind(
      OnModelUnboundListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener);

  FavoriteBienHubCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener);

  FavoriteBienHubCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FavoriteBienHubCardModel_, FavoriteBienHubCard> listener);
}
