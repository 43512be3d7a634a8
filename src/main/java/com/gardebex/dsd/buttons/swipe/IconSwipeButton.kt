/*
 * Shows a swipe icon that slides sideways in an endless back-and-forth loop, and can cross-fade
 * that icon into another drawable. The animator is built once, at construction, from the icon's
 * size, and init starts it. Start and stop each switch two things together: the loop, and the
 * icon's layout. Start pins the icon to the start edge with no end margin; stop removes that pin
 * and restores a medium end margin. Both also toggle the shimmer on the grandparent view, which
 * they expect to be a DsdSwipeButton.
 */
package com.gardebex.dsd.buttons.swipe

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewIconSwipeButtonBinding
import com.gardebex.dsd.tools.extensions.addConstraint
import com.gardebex.dsd.tools.extensions.removeConstraint
import com.gardebex.dsd.tools.shimmer.ShimmerFrameLayout

@SuppressLint("ViewConstructor")
class IconSwipeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Timing in milliseconds: one sweep of the sliding loop, and the length of the icon
     * cross-fade.
     */
    private object IconSwipeButtonConst {
        const val arrowAnimationDuration = 1000L
        const val iconTransitionDuration = 300
    }

    internal val binding = DsdViewIconSwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The target translationX is the icon's width plus small spacing, read only once, here. With
     * REVERSE and INFINITE the icon swings between its current position and that target, taking
     * one second each way.
     */
    private val iconObjectAnimator = ObjectAnimator.ofFloat(
        binding.swipeButtonIcon, "translationX", binding.swipeButtonIcon.width +
            resources.getDimension(R.dimen.dsd_spacing_small)
    ).apply {
        duration = IconSwipeButtonConst.arrowAnimationDuration
        repeatMode = ObjectAnimator.REVERSE
        repeatCount = ObjectAnimator.INFINITE
        interpolator = AccelerateInterpolator()
    }

    var animationListener: Listener? = null

    /**
     * Runs before the view is attached, so parent is null and startSwipeableAnimations skips the
     * shimmer step.
     */
    init {
        startSwipeableAnimations()
        clipChildren = false
        clipToPadding = false
    }

    /**
     * The safe calls skip the shimmer when there is no parent or grandparent. A grandparent of any
     * other type fails the cast with ClassCastException.
     */
    fun startSwipeableAnimations() {
        iconObjectAnimator.start()
        (this.parent?.parent as DsdSwipeButton?)?.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)?.showShimmer(true)
        binding.swipeButtonIcon.layoutParams = (binding.swipeButtonIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = 0
        }
        binding.swipeButtonIconLayout.addConstraint(
            binding.swipeButtonIcon, binding.swipeButtonIcon.parent as View, ConstraintSet.START, ConstraintSet.START
        )
    }

    /**
     * Here the grandparent lookup is not null-safe, so call this only once the view sits two
     * levels inside a DsdSwipeButton. It undoes the start constraint and zero margin set by
     * startSwipeableAnimations.
     */
    fun stopSwipeableAnimations() {
        iconObjectAnimator.reverse()
        iconObjectAnimator.end()
        ((this.parent.parent as DsdSwipeButton).findViewById<ShimmerFrameLayout>(R.id.shimmer_container)).hideShimmer()
        binding.swipeButtonIconLayout.removeConstraint(binding.swipeButtonIcon, ConstraintSet.START)
        binding.swipeButtonIcon.layoutParams = (binding.swipeButtonIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = resources.getDimension(R.dimen.dsd_spacing_medium).toInt()
        }
    }

    fun doTransition(@DrawableRes drawable: Int, notifyListener: Boolean) {
        binding.swipeButtonProgressbar.visibility = View.INVISIBLE
        binding.swipeButtonIcon.visibility = View.VISIBLE
        val iconSwipeButton = this
        binding.swipeButtonIcon.setImageDrawable(
            TransitionDrawable(
                arrayOf(
                    binding.swipeButtonIcon.drawable,
                    ResourcesCompat.getDrawable(resources, drawable, iconSwipeButton.context.theme)
                )
            ).apply {
                isCrossFadeEnabled = true
                startTransition(IconSwipeButtonConst.iconTransitionDuration)
            }
        )
        // The 300 ms delay equals iconTransitionDuration, so the callback comes when the fade
        // should be done. Nothing is called when notifyListener is false or no listener is set.
        if (notifyListener) Handler(Looper.getMainLooper()).postDelayed(
            {
                animationListener?.drawableTransitionEnd()
            }, 300L
        )
    }

    interface Listener {
        fun drawableTransitionEnd()
    }
}
