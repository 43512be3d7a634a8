/*
 * Builds a two-part flip between the children of a ViewAnimator. flipTransition picks the next
 * child and, when moving back to child 0, reverses the direction. It then asks flipAnimation for a
 * hiding set and a showing set. The showing set is delayed until the hiding set ends, so the two
 * halves play one after the other. FlipDirection supplies the start and end angles for each half
 * and the reversed direction.
 */
package com.gardebex.mobile.ui.util.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.widget.ViewAnimator

object FlipAnimationFactory {

    const val FLIP_TRANSITION_DURATION = 250

    /**
     * Sets the out and in animations on the animator before calling showNext. Without this order,
     * showNext would play whatever animations were set before.
     */
    fun flipTransition(
        viewAnimator: ViewAnimator,
        dir: FlipDirection,
        duration: Long,
        interpolator: Interpolator
    ) {

        val inView = viewAnimator.currentView
        val currentlyDisplayed = viewAnimator.displayedChild
        // Moves to the following child and wraps to 0 after the last one. With 3 children and
        // child 2 showing, the target is 0.
        val whichChildTransitionTo = (currentlyDisplayed + 1) % viewAnimator.childCount

        // Reverses the flip when wrapping, because the target index is then smaller than the
        // current one.
        val finalDirection =
            if (whichChildTransitionTo < currentlyDisplayed) dir.theOtherDirection() else dir

        val animation: Array<Animation> =
            flipAnimation(inView, finalDirection, duration, interpolator)

        viewAnimator.setOutAnimation(animation[0])
        viewAnimator.setInAnimation(animation[1])
        // and finally start the transition motion
        viewAnimator.showNext()
    }

    private fun flipAnimation(inView: View, dir: FlipDirection, duration: Long, interpolator: Interpolator): Array<Animation>
    {
        // The pivot is the horizontal middle at the top edge, so an X rotation turns the view
        // around its top.
        val centerX: Float = inView.width / 2f
        val centerY: Float = 0f

        // Each half of the flip takes half of the duration
        val durationDiv: Long = when {
            // Splits the duration for the two halves: 250 gives 125 each, for 250 in total. A
            // duration of 2 or less is not split, so each half gets all of it.
            duration > 2 -> duration / 2
            else -> duration
        }

        /*
        Creating AnimationSet for the hiding motion of the first view which is now out of the
        display area.
        Params : startDegree, endDegree, centerX, centerY
         */
        val hidingView = FlipAnimation(
            dir.getStartDegreeFirstView(),
            dir.getEndDegreeFirstView(),
            centerX,
            centerY,
            FlipAnimation.SCALE_DEFAULT,
            FlipAnimation.ScaleUpDownEnum.SCALE_NONE
        )
        hidingView.duration = durationDiv
        hidingView.interpolator = interpolator
        // Vertical directions turn around the X axis and horizontal ones around the Y axis. The
        // showing half below uses the same rule, so both halves turn the same way.
        hidingView.direction =
            if (dir == FlipDirection.BOTTOM_TOP || dir == FlipDirection.TOP_BOTTOM) FlipAnimation.ROTATION_X else FlipAnimation.ROTATION_Y
        val hidingAnimationSet = AnimationSet(true)
        hidingAnimationSet.addAnimation(hidingView)

        /*
        Creating AnimationSet for the motion showing the second view which faces the user
        Params : startDegree, endDegree, centerX, centerY
         */
        val showingView = FlipAnimation(
            dir.getStartDegreeSecondView(),
            dir.getEndDegreeSecondView(),
            centerX,
            centerY,
            FlipAnimation.SCALE_DEFAULT,
            FlipAnimation.ScaleUpDownEnum.SCALE_NONE
        )
        showingView.duration = durationDiv
        showingView.interpolator = interpolator
        // Delays the showing half by the length of the hiding half, so the new view turns in only
        // after the old one reaches 90 degrees.
        showingView.startOffset = durationDiv
        showingView.direction =
            if (dir == FlipDirection.BOTTOM_TOP || dir == FlipDirection.TOP_BOTTOM) FlipAnimation.ROTATION_X else FlipAnimation.ROTATION_Y
        val showingAnimationSet = AnimationSet(true)
        showingAnimationSet.addAnimation(showingView)

        return arrayOf(hidingAnimationSet, showingAnimationSet)
    }

    /**
     * The first view always turns from 0 to plus or minus 90. The second view turns from the
     * opposite sign back to 0, so the two halves join edge-on.
     */
    enum class FlipDirection {
        LEFT_RIGHT,
        RIGHT_LEFT,
        TOP_BOTTOM,
        BOTTOM_TOP;

        fun getStartDegreeFirstView(): Float {
            return 0f
        }

        fun getEndDegreeFirstView(): Float {
            return when (this) {
                LEFT_RIGHT, TOP_BOTTOM -> 90f
                RIGHT_LEFT, BOTTOM_TOP -> -90f
            }
        }

        fun getStartDegreeSecondView(): Float {
            return when (this) {
                LEFT_RIGHT, TOP_BOTTOM -> -90f
                RIGHT_LEFT, BOTTOM_TOP -> 90f
            }
        }

        fun getEndDegreeSecondView(): Float {
            return 0f
        }

        fun theOtherDirection(): FlipDirection {
            return when (this) {
                LEFT_RIGHT -> RIGHT_LEFT
                TOP_BOTTOM -> BOTTOM_TOP
                RIGHT_LEFT -> LEFT_RIGHT
                BOTTOM_TOP -> TOP_BOTTOM
            }
        }
    }
}
