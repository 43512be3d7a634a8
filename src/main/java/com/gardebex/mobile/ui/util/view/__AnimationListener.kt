package com.gardebex.mobile.ui.util.view

import android.view.animation.Animation

/**
 * Animation listener whose end callback is given as a lambda; the other callbacks do nothing.
 */
@Suppress("ClassName")
class __AnimationListener : Animation.AnimationListener {
    private var _onAnimationEnd: ((Animation?) -> Unit)? = null

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        _onAnimationEnd?.invoke(animation)
    }

    fun onAnimationEnd(listener: (Animation?) -> Unit) {
        _onAnimationEnd = listener
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
