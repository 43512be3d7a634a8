/*
 * Builder function for an Epoxy ModelCollector: it creates an InstructionsFavoritesCardModel_,
 * applies the caller's initializer to it through also, then adds it.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.instructionsFavoritesCard(modelInitializer: InstructionsFavoritesCardModelBuilder.() -> Unit) {
  add(InstructionsFavoritesCardModel_().also(modelInitializer))
}
