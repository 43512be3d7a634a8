package com.gardebex.mobile.ui.util.carousel

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.gardebex.mobile.ui.util.StartSnapHelper

/**
 * Snap helper factory for Epoxy carousels: each carousel snaps its first visible item onto the
 * start edge.
 */
class CarouselSnapHelper : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context?): SnapHelper = StartSnapHelper()
}
