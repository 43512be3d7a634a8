/*
 * Epoxy DSL helpers: each one creates a model, runs the caller's builder lambda on it to set its
 * properties, and adds it to the ModelCollector, so calls inside a model-building block append
 * rows in call order.
 */
package com.gardebex.mobile.ui.views.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.grayDivider(modelInitializer: GrayDividerModelBuilder.() -> Unit) {
    add(GrayDividerModel_().apply(modelInitializer))
}

inline fun ModelCollector.listingItemWithDescription(modelInitializer: ListingItemWithDescriptionModelBuilder.() -> Unit) {
    add(ListingItemWithDescriptionModel_().apply(modelInitializer))
}

inline fun ModelCollector.listingSection(modelInitializer: ListingSectionModelBuilder.() -> Unit) {
    add(ListingSectionModel_().apply(modelInitializer))
}

inline fun ModelCollector.whiteDivider(modelInitializer: WhiteDividerModelBuilder.() -> Unit) {
    add(WhiteDividerModel_().apply(modelInitializer))
}
