/*
 * Builds a swipe-to-confirm control from a MotionLayout track and an icon container, moving
 * through SWIPEABLE, SHRINK, LOADING and COMPLETE. SHRINK is set when the shrink transition
 * completes. The host then calls toLoadingState and toCompleteState in that order, and each
 * returns early unless the previous state holds. Two flags track the MotionLayout animation and
 * the icon drawable animation. animationListener is told the current state from
 * motionTransitionEnd or drawableTransitionEnd only when the other flag is already false.
 * setEnabled and toSwipeableState do nothing while either animation runs.
 */
package com.gardebex.dsd.buttons.swipe

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewSwipeButtonBinding
import com.gardebex.dsd.tools.accessibility.AccessibilityUtil
import com.gardebex.dsd.tools.extensions.addConstraint
import com.gardebex.dsd.tools.extensions.toPx
import java.io.Serializable

class DsdSwipeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.dsdSwipeButtonStyle, defStyleRes: Int = 0, animationListener: Listener? = null
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IconSwipeButton.Listener {

    private var binding: DsdViewSwipeButtonBinding

    /**
     * Set true in onTransitionStarted and false when a transition completes.
     */
    var isMotionLayoutAnimating: Boolean = false

    /**
     * Set true by iconDrawableTransition and cleared only by drawableTransitionEnd, the icon
     * container's callback.
     */
    var isDrawableAnimating: Boolean = false

    /**
     * toLoadingState notifies this listener immediately, because no animation starts in that step.
     */
    var animationListener: Listener? = animationListener

    private var currentState: State = State.SWIPEABLE

    /**
     * accessibilityText and text share the one container label.
     * AccessibilityUtil.showAccessibleLayout decides which of the two is written to it; the other
     * value is only stored.
     */
    var accessibilityText: String? = null
        set(value) {
            field = value
            if (AccessibilityUtil.showAccessibleLayout(resources)) {
                binding.swipeButtonContainer.text = value
            }
        }

    var text: String? = null
        set(value) {
            field = value
            if (!AccessibilityUtil.showAccessibleLayout(resources)) {
                binding.swipeButtonContainer.text = value
            }
        }

    var textColor: Int = R.color.dsd_system_5
        set(value) {
            field = value
            // setEnabled(true) later overwrites this with dsd_system_5, so a custom color does not
            // survive re-enabling.
            binding.swipeButtonContainer.binding.swipeButtonText.setTextColor(value)
        }

    var textAlpha: Float = 1f
        set(value) {
            field = value
            binding.swipeButtonContainer.textAlpha = value
        }

    /**
     * Holds a color resource id, not a color value. The setter, setEnabled(true) and
     * toSwipeableState each resolve it with getColor before painting the icon background.
     */
    var iconBackGroundColor: Int = R.color.dsd_confirmation_4
        set(value) {
            field = value
            setSwipeIconBackgroundColor(resources.getColor(value, context.theme))
        }


    init {
        binding = DsdViewSwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)


        // Styled attributes are read only when attrs is non-null. When the view is built in code,
        // these setters never run and the fields keep their defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DsdSwipeButton)
            text = typedArray.getString(R.styleable.DsdSwipeButton_android_text)
            accessibilityText = typedArray.getString(R.styleable.DsdSwipeButton_dsdAccessibilityText)
            textColor = typedArray.getColor(R.styleable.DsdSwipeButton_android_textColor, resources.getColor(R.color.dsd_system_5, context.theme))
            textAlpha = typedArray.getFloat(R.styleable.DsdSwipeButton_dsdTextAlpha, 1f)
            // Uses the attribute's drawable if one is given, otherwise the default swipe
            // background.
            binding.swipeButtonContainer.background = typedArray.getDrawable(R.styleable.DsdSwipeButton_dsdBackgroundDrawable) ?: ResourcesCompat.getDrawable(resources, R.drawable.dsd_swipe_button_background, context.theme)
            // Read with getResourceId so the setter can resolve it; the fallback is
            // dsd_confirmation_4.
            iconBackGroundColor = typedArray.getResourceId(R.styleable.DsdSwipeButton_dsdIconBackgroundColor, R.color.dsd_confirmation_4)

            typedArray.recycle()
        }

       // The MotionLayout callbacks drive currentState and the animating flag. Registering this
       // view as the icon container's listener routes drawableTransitionEnd back here.
       setTransitionListener()
        binding.swipeButtonIconContainer.animationListener = this
    }

    /**
     * Only a GradientDrawable background is recolored; any other background type is left
     * unchanged.
     */
    fun setSwipeIconBackgroundColor(@ColorInt color: Int) {
        ((binding.swipeButtonIconContainer.binding.swipeButtonIconBackground
            .background) as? GradientDrawable)?.setColor(color)
    }

    /**
     * The guard ignores both enabling and disabling outside SWIPEABLE or during an animation, so
     * the visual state can differ from what the caller asked for.
     */
    override fun setEnabled(enabled: Boolean) {
       // Empeche le reactivation du button si il est dans un autre state que swipeable
        if(currentState != State.SWIPEABLE || isMotionLayoutAnimating || isDrawableAnimating) {
            return
        }
        super.setEnabled(enabled)

        // Enabling restores the icon, the default colors, the background and the shimmer, and
        // turns MotionLayout touch interaction back on.
        if (enabled) {
            setSwipeIconBackgroundColor(resources.getColor(iconBackGroundColor, context.theme))

            binding.swipeButtonIconContainer.binding.swipeButtonIcon.visibility = VISIBLE
            binding.swipeButtonContainer.binding.swipeButtonText.setTextColor(
                resources.getColor(R.color.dsd_system_5, context.theme))

            binding.swipeButtonContainer.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.dsd_swipe_button_background, context.theme)
            binding.swipeButtonContainer.binding.shimmerContainer.showShimmer(true)
            binding.swipeButtonMotionLayout.isInteractionEnabled = true

                // Sets the icon's bottom margin in the swipeStart constraint set to the constant
                // converted with toPx.
                binding.swipeButtonMotionLayout.getConstraintSet(R.id.swipeStart)
                ?.setMargin(
                    binding.swipeButtonIconContainer.id,
                    ConstraintSet.BOTTOM,
                    DsdSwipeButtonConst.iconContainerEnableBottomMargin.toPx
                )
        } else {

            // Disabling greys out the icon background and text, hides the icon, stops the shimmer
            // and blocks swiping.
            setSwipeIconBackgroundColor(resources.getColor(R.color.dsd_swipe_button_disabled, context.theme))

            binding.swipeButtonIconContainer.binding.swipeButtonIcon.visibility = GONE
            binding.swipeButtonContainer.binding.swipeButtonText.setTextColor(
                resources.getColor(R.color.dsd_system_3, context.theme))

            binding.swipeButtonContainer.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.dsd_desactivated_rounded_background, context.theme)
            binding.swipeButtonContainer.binding.shimmerContainer.hideShimmer()
            binding.swipeButtonMotionLayout.isInteractionEnabled = false

            // When disabled, the bottom margin in swipeStart matches the icon container's top
            // margin. When enabled, it uses the fixed iconContainerEnableBottomMargin converted by
            // toPx.
            binding.swipeButtonMotionLayout.getConstraintSet(R.id.swipeStart)?.let {
                it.setMargin(
                    binding.swipeButtonIconContainer.id, ConstraintSet.BOTTOM,
                    (binding.swipeButtonIconContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin
                )
            }
        }
    }


    /**
     * Returns if the MotionLayout is already at swipeStart or any animation is running. After
     * COMPLETE, it re-tints the icon white and restores the icon background color before animating
     * back.
     */
    fun toSwipeableState() {

        if(binding.swipeButtonMotionLayout.currentState == R.id.swipeStart || isDrawableAnimating || isMotionLayoutAnimating) {
            return
        }
        if (currentState == State.COMPLETE) {
            binding.swipeButtonIconContainer.binding.swipeButtonIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.dsd_white)
            )

            setSwipeIconBackgroundColor(resources.getColor(iconBackGroundColor, context.theme))
        }
        currentState = State.SWIPEABLE
        binding.swipeButtonMotionLayout.transitionToState(R.id.swipeStart)
        // Starts the arrow drawable animation alongside the MotionLayout transition. Whichever
        // finishes last triggers the single listener call: if the drawable ends first,
        // drawableTransitionEnd stays silent and motionTransitionEnd on reaching swipeStart
        // reports SWIPEABLE.
        iconDrawableTransition(currentState.drawable,true)

    }

    /**
     * Accepted only from SHRINK, which the shrink transition completion sets.
     */
    fun toLoadingState() {
        if (currentState != State.SHRINK) {
            return
        }

        binding.swipeButtonIconContainer.binding.swipeButtonProgressbar.visibility = VISIBLE
        binding.swipeButtonIconContainer.binding.swipeButtonIcon.visibility = INVISIBLE
        // Clears the icon image with a transparent drawable, so nothing stale shows when the icon
        // becomes visible again in toCompleteState.
        binding.swipeButtonIconContainer.binding.swipeButtonIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, android.R.color.transparent, context.theme)
        )

        currentState = State.LOADING
        animationListener?.onAnimationFinish(this.currentState)
    }

    /**
     * Accepted only from LOADING. It re-anchors the icon's start to its parent's start with no end
     * margin, swaps the progress bar for the icon and animates to the confirmation drawable.
     */
    fun toCompleteState() {
        if (currentState != State.LOADING) {
            return
        }

        binding.swipeButtonIconContainer.binding.swipeButtonIconLayout.addConstraint(
            binding.swipeButtonIconContainer.binding.swipeButtonIcon,
            binding.swipeButtonIconContainer.binding.swipeButtonIcon.parent as View,
            ConstraintSet.START,
            ConstraintSet.START
        )

        (binding.swipeButtonIconContainer.binding.swipeButtonIcon.layoutParams as ConstraintLayout.LayoutParams).run{
            marginEnd = 0
            // Reassigning layoutParams makes the view apply the changed margin.
            binding.swipeButtonIconContainer.binding.swipeButtonIcon.layoutParams = this
        }

        binding.swipeButtonIconContainer.binding.swipeButtonProgressbar.visibility = GONE
        binding.swipeButtonIconContainer.binding.swipeButtonIcon.visibility = VISIBLE

        currentState = State.COMPLETE
        iconDrawableTransition(currentState.drawable,true)
    }

    private fun setTransitionListener() {
        binding.swipeButtonMotionLayout.setTransitionListener(object: MotionLayout.TransitionListener {

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                isMotionLayoutAnimating = false

                // SHRINK is set only when the completed state is shrink and progress is exactly 1,
                // that is, when the end of the shrink transition was reached.
                if (currentId == R.id.shrink && motionLayout?.progress == 1f) {
                    currentState = State.SHRINK
                    motionTransitionEnd()
                }

                if (currentId == R.id.swipeStart) {
                    // On return to swipeStart, the icon container's idle animations restart before
                    // completion is reported.
                    binding.swipeButtonIconContainer.startSwipeableAnimations()
                    motionTransitionEnd()
                }

            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                isMotionLayoutAnimating = true
                if (startId == R.id.swipeStart) {
                    // Leaving swipeStart stops the icon container's idle animations.
                    binding.swipeButtonIconContainer.stopSwipeableAnimations()
                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Nothing required
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                // Nothing required
            }
        })
    }

    /**
     * The flag is raised before the transition starts, so the guards in setEnabled and
     * toSwipeableState see the animation at once.
     */
    fun iconDrawableTransition(@DrawableRes drawable: Int, notifyListener: Boolean) {
        isDrawableAnimating = true
        binding.swipeButtonIconContainer.doTransition(drawable, notifyListener)
    }

    override fun drawableTransitionEnd() {
        isDrawableAnimating = false
        // If the MotionLayout is still moving, the report is left to motionTransitionEnd, so the
        // listener is called once per step.
        if (!isMotionLayoutAnimating) {
            animationListener?.onAnimationFinish(this.currentState)
        }
    }

    private fun motionTransitionEnd() {
        isMotionLayoutAnimating = false
        if(!isDrawableAnimating) {
            animationListener?.onAnimationFinish(this.currentState)
        }
    }

    /**
     * Only SWIPEABLE and COMPLETE carry a drawable, and only they are passed to
     * iconDrawableTransition. SHRINK and LOADING keep the default of -1.
     */
    enum class State(@DrawableRes val drawable: Int = -1): Serializable {
        SWIPEABLE(R.drawable.dsd_ic_navigations_contour_fleche_droite),
        SHRINK(),
        LOADING(),
        COMPLETE(R.drawable.dsd_ic_alertes_rempli_confirmation)
    }

    interface Listener {
        fun onAnimationFinish(completedState: State)
    }

    private object DsdSwipeButtonConst {
        /**
         * A raw value that is converted with toPx where it is used in setEnabled.
         */
        const val iconContainerEnableBottomMargin = 10
    }
}
