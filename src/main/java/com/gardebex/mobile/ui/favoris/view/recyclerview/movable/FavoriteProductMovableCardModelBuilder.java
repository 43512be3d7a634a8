/*
 * Declares the chainable setters that configure one favorite-product card model for an Epoxy
 * controller. Every setter returns the same builder type, so a card is described in a single
 * chain: an id for diffing, then optional layout, lifecycle and visibility callbacks, three
 * account text attributes, position flags and the touch and action listeners from BaseMovableCard.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The build-scope annotation stops Kotlin builder lambdas from calling an outer builder's setters
 * from inside a nested one by mistake.
 */
@EpoxyBuildScope
public interface FavoriteProductMovableCardModelBuilder {

    /**
     * Each id overload reduces its arguments to a single model id that Epoxy uses to diff lists,
     * so two cards in one build should not share it; a key plus a number, such as ("product", 42),
     * keeps ids apart across card types.
     */
    FavoriteProductMovableCardModelBuilder id(long id);

    FavoriteProductMovableCardModelBuilder id(long id1, long id2);

    FavoriteProductMovableCardModelBuilder id(CharSequence key);

    FavoriteProductMovableCardModelBuilder id(Number... ids);

    FavoriteProductMovableCardModelBuilder id(CharSequence key,
                                              long id);

    FavoriteProductMovableCardModelBuilder id(CharSequence key,
                                              CharSequence... otherKeys);

    /**
     * Overrides the layout resource this model inflates.
     */
    FavoriteProductMovableCardModelBuilder layout(int layoutRes);

    /**
     * Bind and unbind callbacks receive the generated FavoriteProductMovableCardModel_ together
     * with its FavoriteProductMovableCard view.
     */
    FavoriteProductMovableCardModelBuilder onBind(
            OnModelBoundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener);

    FavoriteProductMovableCardModelBuilder onUnbind(
            OnModelUnboundListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener);

    /**
     * Visibility callbacks only fire when an Epoxy visibility tracker is attached to the
     * RecyclerView; the state variant reports discrete events, while the other reports visible
     * percentages and pixel sizes.
     */
    FavoriteProductMovableCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener);

    FavoriteProductMovableCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FavoriteProductMovableCardModel_, FavoriteProductMovableCard> listener);

    /**
     * In a grid layout the callback receives the total span count, the position and the item
     * count, and returns how many spans this card takes.
     */
    FavoriteProductMovableCardModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each account text can be given as a literal, a string resource, a format resource with
     * arguments, or a plurals resource in which quantity picks the form, such as 1 for singular
     * and 3 for plural; the four forms are alternative setters for one value.
     */
    FavoriteProductMovableCardModelBuilder accountTitle(CharSequence accountTitle);

    FavoriteProductMovableCardModelBuilder accountTitle(int accountTitleRes);

    FavoriteProductMovableCardModelBuilder accountTitle(int accountTitleRes,
                                                        Object... accountTitleFormatArgs);

    FavoriteProductMovableCardModelBuilder accountTitleQuantityRes(int accountTitleRes,
                                                                   int quantity, Object... accountTitlePluralArgs);

    FavoriteProductMovableCardModelBuilder accountAlias(CharSequence accountAlias);

    FavoriteProductMovableCardModelBuilder accountAlias(int accountAliasRes);

    FavoriteProductMovableCardModelBuilder accountAlias(int accountAliasRes,
                                                        Object... accountAliasFormatArgs);

    FavoriteProductMovableCardModelBuilder accountAliasQuantityRes(int accountAliasRes,
                                                                   int quantity, Object... accountAliasPluralArgs);

    FavoriteProductMovableCardModelBuilder accountDescription(CharSequence accountDescription);

    FavoriteProductMovableCardModelBuilder accountDescription(int accountDescriptionRes);

    FavoriteProductMovableCardModelBuilder accountDescription(int accountDescriptionRes,
                                                              Object... accountDescriptionFormatArgs);

    FavoriteProductMovableCardModelBuilder accountDescriptionQuantityRes(
            int accountDescriptionRes, int quantity, Object... accountDescriptionPluralArgs);

    /**
     * The four position flags are separate booleans and nothing here makes them exclusive, so the
     * caller must set the one that matches where the card sits in the list.
     */
    FavoriteProductMovableCardModelBuilder dragHandleVisibility(boolean dragHandleVisibility);

    FavoriteProductMovableCardModelBuilder firstItem(boolean firstItem);

    FavoriteProductMovableCardModelBuilder lastItem(boolean lastItem);

    FavoriteProductMovableCardModelBuilder onlyItem(boolean onlyItem);

    FavoriteProductMovableCardModelBuilder otherItem(boolean otherItem);

    /**
     * Both listener types come from BaseMovableCard, so this card and the one-line card can share
     * the same handlers.
     */
    FavoriteProductMovableCardModelBuilder onTouchListener(
            BaseMovableCard.OnTouchListener onTouchListener);

    FavoriteProductMovableCardModelBuilder onActionListener(
            BaseMovableCard.OnActionListener onActionListener);

    FavoriteProductMovableCardModelBuilder actionType(boolean actionType);

    FavoriteProductMovableCardModelBuilder cardLayoutFavorite(boolean refreshCardLayout);

    FavoriteProductMovableCardModelBuilder favorisItem(boolean favoriteItem);
}
