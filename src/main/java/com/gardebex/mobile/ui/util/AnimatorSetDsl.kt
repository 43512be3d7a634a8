/*
 * Fills a CustomAnimatorSet through the initializer, converts it with toAnimatorSet, starts it and
 * returns it; animateSequence forwards its initializers to playSequence.
 */
package com.gardebex.mobile.ui.util

import android.animation.AnimatorSet

fun animate(initializer: (customAnimatorSet: CustomAnimatorSet) -> Unit): AnimatorSet {
    val animatorSet = CustomAnimatorSet().also {
        initializer(it)
    }.toAnimatorSet()
    animatorSet.start()
    return animatorSet
}

fun animateSequence(vararg initializers: (customAnimatorSet: CustomAnimatorSet) -> Unit): AnimatorSet = animate { it.playSequence(*initializers) }
