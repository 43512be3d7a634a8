/*
 * Epoxy DSL helpers: each one creates a generated model, runs the caller's setup block on it, then
 * adds it to the collector.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sondageCard(modelInitializer: SondageCardModelBuilder.()->Unit)
{
    add(SondageCardModel_().apply {modelInitializer()})
}

fun ModelCollector.bannersCard(modelInitializer: BannersCardModelBuilder.()->Unit)
{
    add(BannersCardModel_().apply {modelInitializer()})
}
