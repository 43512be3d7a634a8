package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import com.airbnb.epoxy.ModelCollector

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.dividerTransparent(modelInitializer: DividerTransparentModelBuilder.() -> Unit) {
  // The initializer runs before add, so the collector receives a fully configured model. Epoxy
  // rejects a model without an id, so the initializer must call id().
  add(DividerTransparentModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.favoriteBienHubCard(modelInitializer: FavoriteBienHubCardModelBuilder.() -> Unit) {
  // Each call builds a fresh model instance; calling twice adds two models, and duplicate ids
  // among them are not allowed by Epoxy.
  add(FavoriteBienHubCardModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.favoriteDagHubCard(modelInitializer: FavoriteDagHubCardModelBuilder.() -> Unit) {
  add(FavoriteDagHubCardModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.favoriteEmptyHubCard(modelInitializer: FavoriteEmptyHubCardModelBuilder.() -> Unit) {
  add(FavoriteEmptyHubCardModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.favoriteHubCard(modelInitializer: FavoriteHubCardModelBuilder.() -> Unit) {
  add(FavoriteHubCardModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.manageFavoritesHubCard(modelInitializer:
    ManageFavoritesHubCardModelBuilder.() -> Unit) {
  // Same pattern as the others: configure through the builder, then add one model to this
  // collector.
  add(ManageFavoritesHubCardModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.quickAccessItem(modelInitializer: QuickAccessItemModelBuilder.() -> Unit) {
  add(QuickAccessItemModel_().apply(modelInitializer))
}

/**
For use in Kotlin only.

Usage:

Kotlin

fun EpoxyController.myController(item: MyItemUi) {
   [modelName] {
       // set properties and call callbacks here
       id(item.id) 
       ...
   }
}
*/
@Suppress("unused")
fun ModelCollector.sadcItem(modelInitializer: SadcItemModelBuilder.() -> Unit) {
  // The model types come from the view classes in this package, so a view's setter signature
  // defines what its builder accepts.
  add(SadcItemModel_().apply(modelInitializer))
}
