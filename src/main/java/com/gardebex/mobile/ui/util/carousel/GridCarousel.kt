/*
 * A horizontal Epoxy carousel laid out as a grid of spanCount rows, with nested scrolling turned
 * off.
 */
package com.gardebex.mobile.ui.util.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class GridCarousel : Carousel {

    init {
        isNestedScrollingEnabled = false
    }

    /**
     * createLayoutManager reads this value when it builds the manager. Later changes are pushed to
     * the existing GridLayoutManager, so the row count updates in place; for example, setting 3
     * gives three rows.
     */
    var spanCount: Int = 2

        set(value) {
            field = value
            (layoutManager as? GridLayoutManager)?.spanCount = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createLayoutManager(): LayoutManager {
        return GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    }
}
