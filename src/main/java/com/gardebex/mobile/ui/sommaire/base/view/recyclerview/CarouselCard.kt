/*
 * Groups the given advantage card models inside one horizontal Carousel, laid out with the
 * carousel_card layout. The carousel child is built in a companion function because it must exist
 * before the superclass constructor runs.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.gardebex.mobile.R

/**
 * Epoxy model group used to configure a horizontal list of [BaseAdvantageCard].
 */
class CarouselCard(vehicleAdvantageModels: List<BaseAdvantageCardModel_>)
    : EpoxyModelGroup(R.layout.carousel_card, buildModels(vehicleAdvantageModels)) {

    companion object {
        /**
         * Returns a single carousel model with a fixed id, 8dp side padding, no vertical padding
         * and 8dp between items.
         */
        private fun buildModels(vehicleAdvantages: List<BaseAdvantageCardModel_>): List<EpoxyModel<*>> {
            return listOf(
                CarouselModel_()
                    .id("carouselAdvantages")
                    .padding(Carousel.Padding.dp(8, 0, 8, 0, 8))
                    .models(vehicleAdvantages)
            )
        }
    }
}
