/*
 * Chainable builder for the ListingSection model, with every method returning the builder. The
 * @EpoxyBuildScope annotation marks it as a scope for Kotlin builder blocks.
 */
package com.gardebex.mobile.ui.views.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ListingSectionModelBuilder {
    ListingSectionModelBuilder id(long id);

    ListingSectionModelBuilder id(long id1, long id2);

    ListingSectionModelBuilder id(CharSequence key);

    ListingSectionModelBuilder id(CharSequence key, long id);

    ListingSectionModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListingSectionModelBuilder id(Number... ids);

    /**
     * The section receives its rows as a list of ListingSection.ListingItem values.
     */
    ListingSectionModelBuilder listingItems(List<ListingSection.ListingItem> listingItems);

    ListingSectionModelBuilder onBind(OnModelBoundListener<ListingSectionModel_, ListingSection> listener);

    /**
     * Function1 of Integer returning Unit is the Java form of a Kotlin (Int) -> Unit lambda.
     */
    ListingSectionModelBuilder onItemClickListener(Function1<? super Integer, Unit> onItemClickListener);

    ListingSectionModelBuilder onUnbind(OnModelUnboundListener<ListingSectionModel_, ListingSection> listener);

    ListingSectionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListingSectionModel_, ListingSection> listener);

    ListingSectionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListingSectionModel_, ListingSection> listener);

    ListingSectionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The title can be a literal, a string resource with optional format arguments, or a plural
     * resource chosen by quantity.
     */
    ListingSectionModelBuilder title(int stringRes);

    ListingSectionModelBuilder title(int stringRes, Object... formatArgs);

    ListingSectionModelBuilder title(CharSequence title);

    ListingSectionModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    ListingSectionModelBuilder topSpace(int topSpace);
}
