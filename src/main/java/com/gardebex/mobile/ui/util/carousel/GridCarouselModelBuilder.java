/*
 * Sets out the fluent setters of the grid carousel model. Each setter returns the builder so calls
 * chain, and GridCarouselModel_ implements them with its own return type. The setters cover item
 * lifecycle and visibility listeners, the grid's spanCount, the carousel's size, prefetch and
 * padding settings, the child models, and the ways to give an id.
 */
package com.gardebex.mobile.ui.util.carousel;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * EpoxyBuildScope acts as a Kotlin DSL marker. In nested builder lambdas, the outer builder's
 * setters then need an explicit receiver.
 */
@EpoxyBuildScope
public interface GridCarouselModelBuilder {

    GridCarouselModelBuilder onBind(OnModelBoundListener<GridCarouselModel_, GridCarousel> listener);

    GridCarouselModelBuilder onUnbind(OnModelUnboundListener<GridCarouselModel_, GridCarousel> listener);

    GridCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel> listener);

    GridCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel> listener);

    /**
     * This is the grid's column count, and the model uses 2 when it is never called.
     */
    GridCarouselModelBuilder spanCount(int spanCount);

    GridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * In the model this setting and initialPrefetchItemCount exclude each other, and setting one
     * resets the other.
     */
    GridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    GridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * These are three ways to give padding, and the model keeps only the one called last.
     */
    GridCarouselModelBuilder paddingRes(int paddingRes);

    GridCarouselModelBuilder paddingDp(int paddingDp);

    GridCarouselModelBuilder padding(Carousel.Padding padding);

    /**
     * This must be called before the model is added to a controller, and null is refused.
     */
    GridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    GridCarouselModelBuilder id(long id);

    GridCarouselModelBuilder id(Number... ids);

    GridCarouselModelBuilder id(long id1, long id2);

    GridCarouselModelBuilder id(CharSequence key);

    GridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    GridCarouselModelBuilder id(CharSequence key, long id);

    /**
     * When a callback is set, it decides the span size in place of getSpanSize, which gives the
     * whole row.
     */
    GridCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
