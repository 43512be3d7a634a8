/*
 * Declares the chained setters used to configure a MyHomeSavingsCardModel_: two visibility flags,
 * an action callback and a corner-rounding position. It also declares the usual id,
 * lifecycle-listener and span-size hooks. Every method returns the builder itself, so calls can be
 * chained.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

/**
 * Marks the interface for Epoxy's builder-style DSL.
 */
@EpoxyBuildScope
public interface MyHomeSavingsCardModelBuilder {

    MyHomeSavingsCardModelBuilder savingsAccountVisibility(boolean savingsAccountVisibility);

    MyHomeSavingsCardModelBuilder savingsProjetVisibility(boolean savingsProjetVisibility);

    /**
     * Holds the card's MyHomeSavingsCard.ActionInterface callback.
     */
    MyHomeSavingsCardModelBuilder actionCallback(MyHomeSavingsCard.ActionInterface actionCallback);

    /**
     * Chooses which corners of the card are rounded, using a BaseItemCard.RoundCornerPosition
     * value.
     */
    MyHomeSavingsCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    /**
     * Each overload turns numbers, strings or a mix of both into the model's single id.
     */
    MyHomeSavingsCardModelBuilder id(long id);

    MyHomeSavingsCardModelBuilder id(long id1, long id2);

    MyHomeSavingsCardModelBuilder id(CharSequence key);

    MyHomeSavingsCardModelBuilder id(CharSequence key, long id);

    MyHomeSavingsCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MyHomeSavingsCardModelBuilder id(Number... ids);

    /**
     * The lifecycle listeners receive both the model and its bound MyHomeSavingsCard view.
     */
    MyHomeSavingsCardModelBuilder onBind(
            OnModelBoundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelBoundListener);

    MyHomeSavingsCardModelBuilder onUnbind(
            OnModelUnboundListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelUnboundListener);

    MyHomeSavingsCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelVisibilityChangedListener);

    MyHomeSavingsCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyHomeSavingsCardModel_, MyHomeSavingsCard> onModelVisibilityStateChangedListener);

    /**
     * Lets a callback choose the span size in place of the model's default.
     */
    MyHomeSavingsCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
