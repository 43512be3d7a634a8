package com.gardebex.dsd.tools.extensions

import android.view.animation.Animation

/**
 * Builds the listener through the block, then attaches it to this animation.
 */
internal fun Animation.setAnimationListener(func: AnimationListener.() -> Unit) {
    AnimationListener().also(func).apply { setAnimationListener(this) }
}

/**
 * Animation listener whose end callback is given as a block; start and repeat do nothing.
 */
internal class AnimationListener : Animation.AnimationListener {
    private var onEnd: () -> Unit = {}

    fun onAnimationEnd(block: () -> Unit) {
        onEnd = block
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) = onEnd()

    override fun onAnimationRepeat(animation: Animation) {}
}
