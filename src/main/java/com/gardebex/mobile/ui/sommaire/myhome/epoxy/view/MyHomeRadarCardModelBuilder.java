package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard;

/**
 * A Model Builder to build MyHomeRadarCardModel_ instances.
 */
@EpoxyBuildScope
public interface MyHomeRadarCardModelBuilder {
    /**
     * Set a callback for when the model gets bound to a view.
     */
    MyHomeRadarCardModelBuilder onBind(
        OnModelBoundListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener);

    /**
     * Set a callback for when the model gets unbound from a view.
     */
    MyHomeRadarCardModelBuilder onUnbind(
        OnModelUnboundListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener);

    /**
     * Set a callback for when the model's visibility changes.
     */
    MyHomeRadarCardModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener);

    /**
     * Set a callback for when the model's visibility changes.
     */
    MyHomeRadarCardModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<MyHomeRadarCardModel_, MyHomeRadarCard> listener);

    /**
     * a Long value to be used as a stable ID for the model. The only requirement for this value is
     * that it must be different for each model in an EpoxyController.
     */
    MyHomeRadarCardModelBuilder id(long id);

    /**
     * a Long value to be used as a stable ID for the model. The only requirement for this value is
     * that it must be different for each model in an EpoxyController.
     */
    MyHomeRadarCardModelBuilder id(long id1, long id2);

    /**
     * a CharSequence value to be used as a stable ID for the model. The only requirement for this
     * value is that it must be different for each model in an EpoxyController. The string will be
     * hashed to produce the ID. This is convenient if you don't have a numeric ID readily available.
     */
    MyHomeRadarCardModelBuilder id(CharSequence key);

    /**
     * a CharSequence value to be used as a stable ID for the model. The only requirement for this
     * value is that it must be different for each model in an EpoxyController. The string will be
     * hashed to produce the ID. This is convenient if you don't have a numeric ID readily available.
     */
    MyHomeRadarCardModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * a CharSequence value to be used as a stable ID for the model. The only requirement for this
     * value is that it must be different for each model in an EpoxyController. The string will be
     * hashed to produce the ID. This is convenient if you don't have a numeric ID readily available.
     */
    MyHomeRadarCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * a Number value to be used as a stable ID for the model. The only requirement for this value is
     * that it must be different for each model in an EpoxyController.
     */
    MyHomeRadarCardModelBuilder id(Number... ids);

    /**
     * Handler for the card's actions. Every setter here returns the builder, so calls can be
     * chained within one EpoxyBuildScope block.
     */
    MyHomeRadarCardModelBuilder actionInterface(
        MyHomeRadarCard.ActionInterface actionInterface);

    MyHomeRadarCardModelBuilder linkUrl(String linkUrl);

    /**
     * status is a plain int, and this interface places no range on it. The same holds for the
     * boolean flags below.
     */
    MyHomeRadarCardModelBuilder status(int status);

    MyHomeRadarCardModelBuilder loading(boolean loading);

    MyHomeRadarCardModelBuilder hideIcons(boolean hideIcons);

    /**
     * Uses the same BaseItemCard.RoundCornerPosition type that MyHomeParcoursHabitationCardModel_
     * requires before it can be added.
     */
    MyHomeRadarCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);

    /**
     * Lets a grid layout decide, per position, how many spans the card takes. This is the same
     * EpoxyModel type as the import, written out in full.
     */
    MyHomeRadarCardModelBuilder spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
