/*
 * Declares the chainable setters a caller uses to configure one alert card row before adding it to
 * an Epoxy controller. Each call returns the builder, so settings can be strung together, and
 * MyHomeAlertCardModel_ in this package implements it.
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
 * Builder interface for model view {@link MyHomeAlertCard}.
 */
@EpoxyBuildScope
public interface MyHomeAlertCardModelBuilder {

    MyHomeAlertCardModelBuilder status(int status);
    MyHomeAlertCardModelBuilder loading(boolean loading);
    MyHomeAlertCardModelBuilder linkUrl(String linkUrl);
    MyHomeAlertCardModelBuilder hideIcons(boolean hideIcons);
    MyHomeAlertCardModelBuilder actionInterface(MyHomeAlertCard.ActionInterface actionInterface);
    /**
     * The implementation rejects null here and refuses to be added to a controller until this has
     * been called, so every chain must include it.
     */
    MyHomeAlertCardModelBuilder roundCornerPosition(BaseItemCard.RoundCornerPosition roundCornerPosition);
    MyHomeAlertCardModelBuilder onBind(OnModelBoundListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener);
    MyHomeAlertCardModelBuilder onUnbind(OnModelUnboundListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener);
    MyHomeAlertCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener);
    MyHomeAlertCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyHomeAlertCardModel_, MyHomeAlertCard> listener);
    /**
     * The id overloads give the row a stable identity that Epoxy uses to match it across rebuilds
     * of the list.
     */
    MyHomeAlertCardModelBuilder id(long id);
    MyHomeAlertCardModelBuilder id(long id1, long id2);
    MyHomeAlertCardModelBuilder id(CharSequence key);
    MyHomeAlertCardModelBuilder id(CharSequence key, CharSequence... otherKeys);
    MyHomeAlertCardModelBuilder id(CharSequence key, long id);
    MyHomeAlertCardModelBuilder id(Number... ids);
    /**
     * Without a callback, the implementation's getSpanSize makes the card span the whole row.
     */
    MyHomeAlertCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
