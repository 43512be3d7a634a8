/*
 * Wraps the given advantage card models in one horizontally scrolling Carousel inside the
 * carousel_card layout; buildModels builds it once, in the constructor.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.gardebex.mobile.R

class CarouselCardAccessibility(advantageAccessibleModels: List<BaseAdvantageCardAccessibilityModel_>) :
    EpoxyModelGroup(
        R.layout.carousel_card,
        buildModels(advantageAccessibleModels)
    ) {

    companion object {
        /**
         * The Carousel padding is 8dp left and right, none at the top and bottom, and 8dp between
         * cards.
         */
        private fun buildModels(advantageModels: List<BaseAdvantageCardAccessibilityModel_>): List<EpoxyModel<*>> =
            listOf(CarouselModel_()
                .id("carouselAdvantages")
                .padding(Carousel.Padding.dp(8, 0, 8, 0, 8))
                .models(advantageModels))
    }
}
