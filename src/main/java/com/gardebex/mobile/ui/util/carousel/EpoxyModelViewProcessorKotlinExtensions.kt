/*
 * Builds a GridCarouselModel_ by running the caller's initializer block, then adds it to the Epoxy
 * collector.
 */
package com.gardebex.mobile.ui.util.carousel

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.gridCarousel(modelInitializer: GridCarouselModelBuilder.() -> Unit) {
    add(GridCarouselModel_().apply { modelInitializer() })
}
