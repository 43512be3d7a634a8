/*
 * Declares the chainable setters used to configure a SadcItemModel_ for a SadcItem view: ids, the
 * bind, unbind and visibility callbacks, a click action and a span size override. Each setter
 * returns the builder so that calls can be chained.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * EpoxyBuildScope limits Kotlin builder blocks, so an outer builder's setters are not called
 * implicitly from inside this one.
 */
@EpoxyBuildScope
public interface SadcItemModelBuilder {

    SadcItemModelBuilder id(long id);
    SadcItemModelBuilder id(long id1, long id2);
    SadcItemModelBuilder id(CharSequence key);
    SadcItemModelBuilder id(CharSequence key, long id);
    SadcItemModelBuilder id(CharSequence key, CharSequence... otherKeys);
    SadcItemModelBuilder id(Number... ids);
    SadcItemModelBuilder onBind(OnModelBoundListener<SadcItemModel_, SadcItem> callback);
    SadcItemModelBuilder onUnbind(OnModelUnboundListener<SadcItemModel_, SadcItem> callback);
    SadcItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SadcItemModel_, SadcItem> callback);
    SadcItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SadcItemModel_, SadcItem> callback);
    /**
     * The click action is a Kotlin function that takes no arguments and returns Unit.
     */
    SadcItemModelBuilder sadcClickListener(Function0<Unit> sadcClickListener);
    SadcItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
