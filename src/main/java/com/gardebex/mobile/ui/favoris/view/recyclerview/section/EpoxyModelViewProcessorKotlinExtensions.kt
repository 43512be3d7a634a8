/*
 * Adds Kotlin DSL builders to Epoxy's ModelCollector. Each builder creates a generated model,
 * applies the caller's initializer lambda to it and adds it to the collector.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section

import com.airbnb.epoxy.ModelCollector

// AUTOMATICALLY GENERATED

inline fun ModelCollector.favoriSectionHeaderCard(modelInitializer: FavoriSectionHeaderCardModelBuilder.() -> Unit) {
  // The initializer runs before add, so the model is fully set when the collector receives it.
  add(FavoriSectionHeaderCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.otherSectionCard(modelInitializer: OtherSectionCardModelBuilder.() -> Unit) {
  add(OtherSectionCardModel_().apply(modelInitializer))
}
