/*
 * Declares the chained setter contract for the movable product card model used with Epoxy: every
 * method returns the builder so calls can be strung together. It covers the model id, layout, bind
 * and visibility listeners, span size, two card listeners, a set of boolean display flags and
 * three text attributes. Each text attribute can be given as literal text, a string resource, a
 * formatted string resource or a plural resource with a quantity.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ProductMovableCardModel_}.
 */
@EpoxyBuildScope
public interface ProductMovableCardModelBuilder {

    /**
     * The id overloads are alternative ways to form the model's stable id from numbers or text.
     * Epoxy reduces each form to a single long, so two models built from the same values get the
     * same id.
     */
    ProductMovableCardModelBuilder id(long id);

    ProductMovableCardModelBuilder id(long id0, long id1);

    ProductMovableCardModelBuilder id(CharSequence id);

    ProductMovableCardModelBuilder id(CharSequence id, long id1);

    ProductMovableCardModelBuilder id(CharSequence id, CharSequence... otherIds);

    ProductMovableCardModelBuilder id(Number... ids);

    ProductMovableCardModelBuilder layout(int layoutRes);

    ProductMovableCardModelBuilder onBind(
            OnModelBoundListener<ProductMovableCardModel_, ProductMovableCard> function);

    ProductMovableCardModelBuilder onUnbind(
            OnModelUnboundListener<ProductMovableCardModel_, ProductMovableCard> function);

    ProductMovableCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductMovableCardModel_, ProductMovableCard> function);

    ProductMovableCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductMovableCardModel_, ProductMovableCard> function);

    ProductMovableCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProductMovableCardModelBuilder onTouchListener(BaseMovableCard.OnTouchListener onTouchListener);

    ProductMovableCardModelBuilder onActionListener(BaseMovableCard.OnActionListener onActionListener);

    /**
     * firstItem, lastItem, otherItem and onlyItem are separate flags, and nothing here stops a
     * caller from setting more than one to true. Callers must keep them consistent with the item's
     * place in the list.
     */
    ProductMovableCardModelBuilder firstItem(boolean firstItem);

    ProductMovableCardModelBuilder lastItem(boolean lastItem);

    ProductMovableCardModelBuilder otherItem(boolean otherItem);

    ProductMovableCardModelBuilder onlyItem(boolean onlyItem);

    ProductMovableCardModelBuilder favorisItem(boolean favorisItem);

    ProductMovableCardModelBuilder dragHandleVisibility(boolean dragHandleVisibility);

    /**
     * Of the four overloads, only the CharSequence one takes ready text. The int ones pass a
     * resource id and format arguments that are turned into text later against a Context, and the
     * QuantityRes form also picks the plural form from the quantity.
     */
    ProductMovableCardModelBuilder accountDescription(CharSequence accountDescription);

    ProductMovableCardModelBuilder accountDescription(int accountDescriptionStringRes);

    ProductMovableCardModelBuilder accountDescription(int accountDescriptionStringRes,
            Object... accountDescriptionFormatArgs);

    ProductMovableCardModelBuilder accountDescriptionQuantityRes(int accountDescriptionPluralRes,
            int accountDescriptionQuantity, Object... accountDescriptionFormatArgs);

    ProductMovableCardModelBuilder accountAlias(CharSequence accountAlias);

    ProductMovableCardModelBuilder accountAlias(int accountAliasStringRes);

    ProductMovableCardModelBuilder accountAlias(int accountAliasStringRes, Object... accountAliasFormatArgs);

    ProductMovableCardModelBuilder accountAliasQuantityRes(int accountAliasPluralRes,
            int accountAliasQuantity, Object... accountAliasFormatArgs);

    ProductMovableCardModelBuilder accountTitle(CharSequence accountTitle);

    ProductMovableCardModelBuilder accountTitle(int accountTitleStringRes);

    ProductMovableCardModelBuilder accountTitle(int accountTitleStringRes, Object... accountTitleFormatArgs);

    ProductMovableCardModelBuilder accountTitleQuantityRes(int accountTitlePluralRes,
            int accountTitleQuantity, Object... accountTitleFormatArgs);

    ProductMovableCardModelBuilder cardLayoutFavorite(boolean cardLayoutFavorite);

    ProductMovableCardModelBuilder actionType(boolean actionType);
}
