package com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the phone's horizontal row of tiles: [horizontalSpace] before the first tile and
 * after every tile, [verticalSpace] above and below each one.
 */
class MarginItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) horizontalSpace else 0
        outRect.right = horizontalSpace
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
    }
}
