/*
 * A RecyclerView that takes over a touch gesture only when the base class would and the movement
 * is mainly vertical, leaving horizontal drags to its children.
 */
package com.gardebex.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView

class EpoxyRecyclerViewPrioritizingHorizontalScroll : EpoxyRecyclerView {
    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val mGestureDetector = GestureDetector(context, YScrollDetector())

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e) && mGestureDetector.onTouchEvent(e)
    }

    private class YScrollDetector : SafeSimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Returns true when the vertical distance exceeds twice the horizontal, e.g. dx 10 and
            // dy 30 give 0.33; a zero dy yields infinity or NaN, so the result is false.
            return Math.abs(distanceX / distanceY) < 0.5f
        }
    }
}
