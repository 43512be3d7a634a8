/*
 * Declares the chainable setters for a one-line movable card model, which carries a single account
 * type text. Its id, layout, callback, position-flag and listener setters mirror those of the
 * favorite-product builder, so both card types can be built in the same controller with the same
 * BaseMovableCard handlers.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface OneLineMovableCardModelBuilder {

    /**
     * The id overloads give the model id that Epoxy uses for diffing; a key plus a number, such as
     * ("oneLine", 7), keeps these ids from clashing with favorite-product card ids.
     */
    OneLineMovableCardModelBuilder id(long id);

    OneLineMovableCardModelBuilder id(long id1, long id2);

    OneLineMovableCardModelBuilder id(CharSequence key);

    OneLineMovableCardModelBuilder id(Number... ids);

    OneLineMovableCardModelBuilder id(CharSequence key,
                                      long id);

    OneLineMovableCardModelBuilder id(CharSequence key,
                                      CharSequence... otherKeys);

    OneLineMovableCardModelBuilder layout(int layoutRes);

    /**
     * The bind callback receives the generated OneLineMovableCardModel_ and its OneLineMovableCard
     * view, and the unbind callback can undo per-view work done on bind.
     */
    OneLineMovableCardModelBuilder onBind(
            OnModelBoundListener<OneLineMovableCardModel_, OneLineMovableCard> listener);

    OneLineMovableCardModelBuilder onUnbind(
            OnModelUnboundListener<OneLineMovableCardModel_, OneLineMovableCard> listener);

    OneLineMovableCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OneLineMovableCardModel_, OneLineMovableCard> listener);

    OneLineMovableCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OneLineMovableCardModel_, OneLineMovableCard> listener);

    OneLineMovableCardModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The account type is set by one of four alternative forms: a literal, a string resource, a
     * format resource with arguments, or a plurals resource where quantity picks the form.
     */
    OneLineMovableCardModelBuilder accountType(CharSequence accountType);

    OneLineMovableCardModelBuilder accountType(int accountTypeRes);

    OneLineMovableCardModelBuilder accountType(int accountTypeRes,
                                               Object... accountTypeFormatArgs);

    OneLineMovableCardModelBuilder accountTypeQuantityRes(int accountTypeRes, int quantity,
                                                          Object... accountTypePluralArgs);

    /**
     * The position flags are independent booleans, so the caller has to choose the one that fits
     * the card's place in the list.
     */
    OneLineMovableCardModelBuilder dragHandleVisibility(boolean dragHandleVisibility);

    OneLineMovableCardModelBuilder firstItem(boolean firstItem);

    OneLineMovableCardModelBuilder lastItem(boolean lastItem);

    OneLineMovableCardModelBuilder onlyItem(boolean onlyItem);

    OneLineMovableCardModelBuilder otherItem(boolean otherItem);

    OneLineMovableCardModelBuilder onTouchListener(BaseMovableCard.OnTouchListener onTouchListener);

    OneLineMovableCardModelBuilder onActionListener(BaseMovableCard.OnActionListener onActionListener);

    OneLineMovableCardModelBuilder actionType(boolean actionType);

    OneLineMovableCardModelBuilder cardLayoutFavorite(boolean refreshCardLayout);

    OneLineMovableCardModelBuilder favorisItem(boolean favoriteItem);
}
