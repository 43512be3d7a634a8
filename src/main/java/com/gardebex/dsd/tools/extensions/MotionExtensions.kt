/*
 * Starts an AutoTransition with the given duration in milliseconds, defaulting to 100, so the
 * layout changes to this ViewGroup's children that follow the call are animated.
 */
package com.gardebex.dsd.tools.extensions

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

fun ViewGroup.beginDelayedTransition(duration: Long = 100) {
    AutoTransition().apply {
        this.duration = duration
    }.also {
        TransitionManager.beginDelayedTransition(this, it)
    }
}
