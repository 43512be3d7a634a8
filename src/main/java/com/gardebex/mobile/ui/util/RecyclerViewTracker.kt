package com.gardebex.mobile.ui.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.ui.util.extensions.forEachChild

object RecyclerViewTracker {
    interface ScrollableView {
        fun onScrolled(dy: Int, visiblePercentage: Float)
    }

    /**
     * This method makes sure all the views within a [RecyclerView] that implements the interface [ScrollableView]
     * will be notified when the [RecyclerView] is scrolled
     */
    fun trackRecyclerViewScrollingViews(recyclerView: RecyclerView) {
        // One Rect is reused for every scroll event and every child, so each measurement
        // overwrites the last.
        val visibleRect = Rect()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                triggerTracking(visibleRect, rv, dy)
            }
        })
    }

    /**
     * Return the percentage of a view's height that is currently visible to the user, 0f if hidden, 1f if fully visible, etc
     */
    private fun trackViewGroupScrollingViews(visibleRect: Rect, viewGroup: View): Float {
        // A zero height would divide by zero, so it returns 0f, as it does when the view is fully
        // clipped. Example: 150 of 300 px visible gives 0.5f.
        return if (viewGroup.height != 0 && viewGroup.getLocalVisibleRect(visibleRect)) {
            visibleRect.height().toFloat() / viewGroup.height
        } else 0f
    }

    private fun triggerTracking(visibleRect: Rect, viewGroup: ViewGroup, dy: Int) {
        viewGroup.forEachChild { _, v ->
            if (v is ScrollableView) {
                v.onScrolled(dy, trackViewGroupScrollingViews(visibleRect, v))
            }
            // Recursion reaches nested groups, including children of a ScrollableView that is
            // itself a ViewGroup.
            if (v is ViewGroup) {
                triggerTracking(visibleRect, v, dy)
            }
        }
    }
}
