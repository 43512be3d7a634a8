/*
 * Declares the chainable setters used to configure the full-width favorites-management card, each
 * returning the builder so a caller can set id, lifecycle listeners, background, description,
 * click handling and span size in one expression. ManageFavoritesHubCardModel_ implements it, and
 * that model refuses to be added to a controller unless one of the description setters has been
 * called.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ManageFavoritesHubCardModel_} instances.
 */
@EpoxyBuildScope
public interface ManageFavoritesHubCardModelBuilder
{
    /**
     * Every id overload returns the builder for chaining; the multi-part forms fold their
     * arguments into the model's single id, so the same parts give the same id on each rebuild.
     */
    ManageFavoritesHubCardModelBuilder id(long id);

    ManageFavoritesHubCardModelBuilder id(long id1, long id2);

    ManageFavoritesHubCardModelBuilder id(CharSequence key);

    ManageFavoritesHubCardModelBuilder id(CharSequence key, long id);

    ManageFavoritesHubCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ManageFavoritesHubCardModelBuilder id(Number... ids);

    ManageFavoritesHubCardModelBuilder onBind(
            OnModelBoundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener);

    ManageFavoritesHubCardModelBuilder onUnbind(
            OnModelUnboundListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener);

    ManageFavoritesHubCardModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener);

    ManageFavoritesHubCardModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> listener);

    /**
     * Nullable: the value, null included, is handed unchanged to the card when it is bound.
     */
    ManageFavoritesHubCardModelBuilder cardBackground(Integer cardBackground);

    /**
     * Any one of the four description setters satisfies the model's required-description check;
     * the resource forms are resolved against the view's context only at bind time.
     */
    ManageFavoritesHubCardModelBuilder description(int stringRes);

    ManageFavoritesHubCardModelBuilder description(int stringRes, Object... formatArgs);

    ManageFavoritesHubCardModelBuilder description(CharSequence description);

    ManageFavoritesHubCardModelBuilder descriptionQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Both click overloads feed the same stored View.OnClickListener, so the later call replaces
     * the earlier one.
     */
    ManageFavoritesHubCardModelBuilder clickListener(
            OnModelClickListener<ManageFavoritesHubCardModel_, ManageFavoritesHubCard> clickListener);

    ManageFavoritesHubCardModelBuilder clickListener(View.OnClickListener clickListener);

    ManageFavoritesHubCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
