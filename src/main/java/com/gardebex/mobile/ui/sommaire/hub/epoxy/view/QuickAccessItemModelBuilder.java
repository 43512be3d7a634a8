/*
 * Declares the chainable setters for a quick-access item model: ids, lifecycle listeners, an item
 * click callback, an icon, its text in literal, resource, formatted or plural form, two optional
 * indicator flags and a span-size override. Every method returns the builder so that a whole
 * configuration can be written as one chained expression.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link QuickAccessItemModel_} instances.
 */
@EpoxyBuildScope
public interface QuickAccessItemModelBuilder
{
    QuickAccessItemModelBuilder id(long id);

    QuickAccessItemModelBuilder id(long id1, long id2);

    QuickAccessItemModelBuilder id(CharSequence key);

    QuickAccessItemModelBuilder id(CharSequence key, long id);

    QuickAccessItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    QuickAccessItemModelBuilder id(Number... ids);

    QuickAccessItemModelBuilder onBind(
            OnModelBoundListener<QuickAccessItemModel_, QuickAccessItem> listener);

    QuickAccessItemModelBuilder onUnbind(
            OnModelUnboundListener<QuickAccessItemModel_, QuickAccessItem> listener);

    QuickAccessItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QuickAccessItemModel_, QuickAccessItem> listener);

    QuickAccessItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<QuickAccessItemModel_, QuickAccessItem> listener);

    /**
     * Takes QuickAccessItem's own click listener type rather than a View.OnClickListener.
     */
    QuickAccessItemModelBuilder quickAccessListener(
            QuickAccessItem.OnClickListener quickAccessListener);

    QuickAccessItemModelBuilder icon(int icon);

    /**
     * The four text setters are alternatives for a single text attribute: literal text, a string
     * resource, a formatted resource, or a plural resource chosen by quantity.
     */
    QuickAccessItemModelBuilder text(int stringRes);

    QuickAccessItemModelBuilder text(int stringRes, Object... formatArgs);

    QuickAccessItemModelBuilder text(CharSequence text);

    QuickAccessItemModelBuilder textQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Both indicator flags are nullable Boolean objects, so null can be passed as well as true and
     * false.
     */
    QuickAccessItemModelBuilder showIndicator(Boolean showIndicator);

    QuickAccessItemModelBuilder showNoveltyIndicator(Boolean showNoveltyIndicator);

    QuickAccessItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
