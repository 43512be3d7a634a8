package com.gardebex.mobile.ui.util.epoxy

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * Extension helping to add a [CarouselModel_]
 */
inline fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    val carouselModel = CarouselModel_()
    // The initializer runs before addTo, so everything it sets is in place when the model is added
    // to this controller.
    carouselModel.modelInitializer()
    carouselModel.addTo(this)
}

/**
 * Will find an EpoxyViewHolder at a given position in the recyclerView
 *
 * @param position of the epoxyModel
 *
 * @return the viewHolder or null
 */
fun EpoxyController.getHolderForPosition(position: Int): EpoxyViewHolder? {
    val model = this.adapter.getModelAtPosition(position)
    // Null when no view holder is currently bound for that model.
    return this.adapter.boundViewHolders.getHolderForModel(model)
}

/**
 * Will find an EpoxyViewHolder from a given position in the recyclerView and try to cast the viewHolder itemView into a generic class
 *
 * @param position of the epoxyModel
 *
 * @return the viewHolder itemView cast into [V]
 */
inline fun <reified V> EpoxyController.castHolderViewForPosition(position: Int): V {
    // A missing holder gives null, which fails the cast when V is non-nullable. A view of another
    // type throws ClassCastException.
    return getHolderForPosition(position)?.itemView as V
}
