/*
 * Creates a SpaceModel_, configures it with the builder lambda and adds it to the collector.
 */
package com.gardebex.mobile.ui.views.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.space(modelInitializer: SpaceModelBuilder.() -> Unit) {
    add(SpaceModel_().apply(modelInitializer))
}
