/*
 * Lists the chainable calls that configure a BaseItemCard model: ids, bind and visibility
 * listeners, corner position and span size. Each call returns the builder, so calls can be
 * chained.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The scope annotation keeps these calls from being made on an outer builder from inside a nested
 * builder block.
 */
@EpoxyBuildScope
public interface BaseItemCardModelBuilder {
    BaseItemCardModelBuilder id(long id);

    BaseItemCardModelBuilder id(long id1, long id2);

    BaseItemCardModelBuilder id(CharSequence key);

    BaseItemCardModelBuilder id(CharSequence key, long id);

    BaseItemCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BaseItemCardModelBuilder id(Number... ids);

    BaseItemCardModelBuilder onBind(OnModelBoundListener<BaseItemCardModel_, BaseItemCard> listener);

    BaseItemCardModelBuilder onUnbind(OnModelUnboundListener<BaseItemCardModel_, BaseItemCard> listener);

    BaseItemCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BaseItemCardModel_, BaseItemCard> listener);

    BaseItemCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseItemCardModel_, BaseItemCard> listener);

    /**
     * The card takes one of the positions defined in BaseItemCard.RoundCornerPosition.
     */
    BaseItemCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    /**
     * The callback lets the caller set how many grid spans the card uses.
     */
    BaseItemCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
