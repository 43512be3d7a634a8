/*
 * getItemOffsets reserves space after each item that hasDivider accepts, and drawDividers paints
 * the divider into that space, so the two share one filter and one drawable. onDraw and onDrawOver
 * each call drawDividers only for their own value of drawOver, so the divider is drawn once per
 * frame. The setters change state that is read on the next layout or draw.
 */
package com.gardebex.mobile.ui.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under each item (right of it for [RecyclerView.HORIZONTAL]). The default
 * divider is the theme's android:listDivider. [setForViewType] limits it to items of the given
 * view types (for Epoxy models, their layout ids); [enableDrawOver] draws it over the items, so
 * it stays visible over an item being dragged.
 */
class CustomDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read from the theme, with the attribute array recycled right away; a null context or a theme
     * without the attribute leaves it null, which means no space and no drawing until setDrawable.
     */
    private var divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.run {
        getDrawable(0).also { recycle() }
    }
    private var drawOver = false
    private var viewTypes: Set<Int> = emptySet()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    fun enableDrawOver() {
        drawOver = true
    }

    fun setForViewType(vararg viewTypes: Int) {
        // Replaces any earlier set; calling it with no arguments makes every item eligible again.
        this.viewTypes = viewTypes.toSet()
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        if (viewTypes.isEmpty()) return true
        val holder = parent.getChildViewHolder(view) ?: return false
        return holder.itemViewType in viewTypes
    }

    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.HORIZONTAL) {
                // Adding the translation keeps the divider attached to an item that is moving, as
                // during a drag.
                val left = child.right + params.rightMargin + child.translationX.toInt()
                divider.setBounds(left, child.top + child.translationY.toInt(), left + divider.intrinsicWidth, child.bottom + child.translationY.toInt())
            } else {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                // Example: intrinsic height 2, child bottom 100 and bottom margin 8 put the
                // divider from 108 to 110, inside the offset getItemOffsets reserved.
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            }
            divider.draw(c)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawOver) drawDividers(c, parent)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawOver) drawDividers(c, parent)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        when {
            divider == null || !hasDivider(view, parent) -> outRect.setEmpty()
            orientation == RecyclerView.HORIZONTAL -> outRect.set(0, 0, divider.intrinsicWidth, 0)
            else -> outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }
}
