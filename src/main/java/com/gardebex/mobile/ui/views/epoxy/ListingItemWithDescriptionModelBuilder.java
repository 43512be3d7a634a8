/*
 * Declares the chained setters that describe a ListingItemWithDescription row inside an Epoxy
 * build block. They cover the bind, unbind and visibility listeners, the icon, the title and
 * description texts, the id, the layout and the span size. Each setter returns the builder itself,
 * so the calls chain in one expression. The @EpoxyBuildScope DSL marker keeps a nested Kotlin
 * build lambda from calling an outer builder's setters by accident.
 */
package com.gardebex.mobile.ui.views.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for ListingItemWithDescriptionModel_, as Epoxy's processor generates it.
 */
@EpoxyBuildScope
public interface ListingItemWithDescriptionModelBuilder {
    /**
     * The listener gets the model and the bound ListingItemWithDescription view; the three
     * listener setters below take the same two type arguments.
     */
    ListingItemWithDescriptionModelBuilder onBind(OnModelBoundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener);

    ListingItemWithDescriptionModelBuilder onUnbind(OnModelUnboundListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener);

    ListingItemWithDescriptionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener);

    ListingItemWithDescriptionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListingItemWithDescriptionModel_, ListingItemWithDescription> listener);

    /**
     * A boxed Integer, so a caller may pass null as well as a resource value.
     */
    ListingItemWithDescriptionModelBuilder icon(Integer icon);

    ListingItemWithDescriptionModelBuilder title(CharSequence title);

    /**
     * The title can be text, a string resource or a formatted string resource.
     */
    ListingItemWithDescriptionModelBuilder title(int stringRes);

    ListingItemWithDescriptionModelBuilder title(int stringRes, Object... formatArgs);

    /**
     * quantity picks the plural form of pluralRes, and formatArgs fill the chosen string.
     */
    ListingItemWithDescriptionModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    ListingItemWithDescriptionModelBuilder description(CharSequence description);

    ListingItemWithDescriptionModelBuilder description(int stringRes);

    ListingItemWithDescriptionModelBuilder description(int stringRes, Object... formatArgs);

    ListingItemWithDescriptionModelBuilder descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Rows need distinct ids so the controller can tell them apart when it diffs; these overloads
     * build the id from numbers, keys or both.
     */
    ListingItemWithDescriptionModelBuilder id(long id);

    ListingItemWithDescriptionModelBuilder id(Number... ids);

    ListingItemWithDescriptionModelBuilder id(long id1, long id2);

    ListingItemWithDescriptionModelBuilder id(CharSequence key);

    ListingItemWithDescriptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListingItemWithDescriptionModelBuilder id(CharSequence key, long id);

    /**
     * Overrides the model's default layout resource.
     */
    ListingItemWithDescriptionModelBuilder layout(int layoutRes);

    /**
     * Lets a grid give this row its own span count.
     */
    ListingItemWithDescriptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
