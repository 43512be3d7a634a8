package com.gardebex.dsd.tools.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Extension methods to enhance animator API with coroutines.
 */

/**
 * Suspend the execution until the given animator is finished.
 * When the Animator finishes properly, the caller is resumed. The caller is cancelled when the
 * Animator is cancelled as well.
 */
internal suspend fun ViewPropertyAnimator.awaitEnd(): Unit = suspendCancellableCoroutine { cont ->
    // register to cancellation
    cont.invokeOnCancellation {
        // Cancelling the coroutine cancels the animator, which then reports cancel and end.
        cancel()
    }

    // start listening changes
    setListener(object : AnimatorListenerAdapter() {

        // Starts true, so an end without a prior cancel counts as success.
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener removes itself, so it handles only one end.
            animation.removeListener(this)
            // Skipped when the coroutine is already cancelled, so it is never resumed or cancelled
            // twice.
            if (cont.isActive) {
                // Resume the coroutine, or cancel it if the animation was cancelled
                if (endedSuccessfully) cont.resume(Unit) else cont.cancel()
            }
        }
    })
}
