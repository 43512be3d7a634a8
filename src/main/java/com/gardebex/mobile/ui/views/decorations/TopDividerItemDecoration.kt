/*
 * getItemOffsets reserves room before every item and onDraw paints the drawable into it; both
 * check the same field, so a missing divider gives neither room nor drawing.
 */
package com.gardebex.mobile.ui.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider above each item (left of it for [RecyclerView.HORIZONTAL]), the first one
 * included. The default divider is the theme's android:listDivider.
 */
class TopDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null with no context, so no room is reserved and nothing is drawn until setDrawable.
     */
    private var divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.run {
        getDrawable(0).also { recycle() }
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.HORIZONTAL) {
                // Horizontal dividers span the parent's height minus its padding and end at the
                // item's left margin.
                val right = child.left - params.leftMargin + child.translationX.toInt()
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                // Example: top 50, top margin 4 and intrinsic height 2 put the divider from 44 to
                // 46, just above the margin; the translation moves it with the item.
                val bottom = child.top - params.topMargin + child.translationY.toInt()
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        when {
            divider == null -> outRect.setEmpty()
            orientation == RecyclerView.HORIZONTAL -> outRect.set(divider.intrinsicWidth, 0, 0, 0)
            else -> outRect.set(0, divider.intrinsicHeight, 0, 0)
        }
    }
}
