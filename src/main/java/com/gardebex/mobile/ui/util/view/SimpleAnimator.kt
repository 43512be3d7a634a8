/*
 * Gives every AnimatorListener callback an empty body, so subclasses override only the events they
 * need.
 */
package com.gardebex.mobile.ui.util.view

import android.animation.Animator

abstract class SimpleAnimator: Animator.AnimatorListener
{
    override fun onAnimationRepeat(animation: Animator)
    {

    }

    override fun onAnimationEnd(animation: Animator)
    {

    }

    override fun onAnimationCancel(animation: Animator)
    {

    }

    override fun onAnimationStart(animation: Animator)
    {

    }
}
