/*
 * Declares one ModelCollector builder function for each of the six movable card types. Each
 * function creates the matching Model_ class, applies the caller's initializer with also, and adds
 * the configured model to the collector. A model-building block can then write, for example,
 * productMovableCard { ... }.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.assuranceMovableCard(modelInitializer: AssuranceMovableCardModelBuilder.() -> Unit) {
  add(AssuranceMovableCardModel_().also(modelInitializer))
}

/**
 * The favorite variants are separate models from their base cards. A collector picks
 * assuranceMovableCard or favoriteAssuranceMovableCard to get the add or the remove accessibility
 * text.
 */
fun ModelCollector.favoriteAssuranceMovableCard(modelInitializer: FavoriteAssuranceMovableCardModelBuilder.() -> Unit) {
  add(FavoriteAssuranceMovableCardModel_().also(modelInitializer))
}

fun ModelCollector.favoriteOneLineMovableCard(modelInitializer: FavoriteOneLineMovableCardModelBuilder.() -> Unit) {
  add(FavoriteOneLineMovableCardModel_().also(modelInitializer))
}

fun ModelCollector.favoriteProductMovableCard(modelInitializer: FavoriteProductMovableCardModelBuilder.() -> Unit) {
  add(FavoriteProductMovableCardModel_().also(modelInitializer))
}

fun ModelCollector.oneLineMovableCard(modelInitializer: OneLineMovableCardModelBuilder.() -> Unit) {
  add(OneLineMovableCardModel_().also(modelInitializer))
}

fun ModelCollector.productMovableCard(modelInitializer: ProductMovableCardModelBuilder.() -> Unit) {
  add(ProductMovableCardModel_().also(modelInitializer))
}
