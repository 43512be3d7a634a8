package com.gardebex.mobile.ui.views

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * SimpleOnGestureListener whose scroll and fling callbacks take the first event as nullable: the
 * platform passes null when it did not see the gesture's down event, so overriding with a
 * non-null parameter would crash.
 */
open class SafeSimpleOnGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
}
