/*
 * Estimates the vertical scroll offset of a list whose rows differ in height. After each layout
 * pass it saves the height of every attached child by adapter position.
 * computeVerticalScrollOffset then adds the saved heights of all positions above the first
 * attached child to how far that child sits above the top.
 */
package com.gardebex.mobile.ui.views.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AccurateOffsetLinearLayoutManager : LinearLayoutManager {

    /**
     * Maps adapter position to last measured height; an entry stays until a later layout
     * overwrites it.
     */
    private val childSizesMap: MutableMap<Int, Int> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        (0 until childCount).forEach {
            val childView = getChildAt(it)
            if (childView != null)
                childSizesMap[getPosition(childView)] = childView.height
        }
    }

    override
    fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0)
            return 0

        val firstChildView = getChildAt(0)

        if (firstChildView != null) {
            val position = getPosition(firstChildView)
            // hauteurs connues des items précédents moins la position du premier enfant visible
            var offset = -firstChildView.y.toInt()
            (0 until position).forEach {
                // Positions never laid out have no entry and add nothing. Example: heights 100,
                // 120 and 80 for positions 0 to 2, with the first child at position 3 and a y of
                // -30, give 30 + 300 = 330.
                childSizesMap[it]?.let { value ->
                    offset += value
                }
            }
            return offset
        }
        return 0
    }
}
