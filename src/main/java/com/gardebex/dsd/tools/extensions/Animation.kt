package com.gardebex.dsd.tools.extensions

import android.view.animation.Animation

/**
 * Builds the listener through the block, then attaches it to this animation.
 */
internal fun Animation.setAnimationListener(func: AnimationListener.() -> Unit) {
    AnimationListener().also(func).apply { setAnimationListener(this) }
}
