/*
 * Adds an Epoxy builder function that creates a radar header model, configures it, and adds it to
 * the collector.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myHomeRadarHeaderViewModel(modelInitializer: MyHomeRadarHeaderViewModelModelBuilder.() -> Unit) {
    add(MyHomeRadarHeaderViewModelModel_().apply { modelInitializer() })
}
