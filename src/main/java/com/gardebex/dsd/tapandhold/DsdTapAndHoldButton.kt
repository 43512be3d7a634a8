package com.gardebex.dsd.tapandhold

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PointerIcon
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator

import androidx.annotation.IntDef
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewTapAndHoldLayoutBinding
import com.gardebex.dsd.tools.extensions.awaitEnd
import com.gardebex.dsd.tools.extensions.hapticConfirm
import com.gardebex.dsd.tools.extensions.hapticReject
import com.gardebex.dsd.tools.extensions.hapticStart
import com.google.android.material.appbar.AppBarLayout

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Note: This component must be inflated by a context that implements [LifecycleOwner]. And it must be added as a direct
 * child of a [CoordinatorLayout] as well.
 *
 * @attr dsdGuidanceBottomBeforeStateStartText Always visible guidance text located on the bottom part of the view.
 * @attr dsdGuidanceTopOfButtonOnHoldStateText Guidance text displayed on top of the button's animation (during
 * hold state)
 */
class DsdTapAndHoldButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val binding =
        DsdViewTapAndHoldLayoutBinding.inflate(LayoutInflater.from(context), this)

    @TapAndHoldState
    private var _tapAndHoldState: Int = STATE_INITIAL

    @ToolbarState
    private var _toolbarState: Int = TOOLBAR_STATE_ELEVATED

    /**
     * The action executed when the Tap And Hold is confirmed.
     */
    var onTapAndHoldConfirmed: (() -> Unit)? = null

    private var guidanceStartTextBottom: String? = null
    private var guidanceTopOfButtonOnHoldStateText: String? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null

    private var initToScalingUpJob: Job? = null
    private var scalingUpToInit: Job? = null
    private val appBarLayoutElevation: Float by lazy {
        resources.getDimension(com.google.android.material.R.dimen.abc_action_bar_elevation_material)
    }

    private lateinit var lifecycleRegistry: LifecycleRegistry

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private val toolbarElevationCallback = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Undo the background transition if the toolbar is lowering or already lowered
            if (_toolbarState in arrayOf(TOOLBAR_STATE_LOWERING, TOOLBAR_STATE_LOWERED)) {
                (toolbar?.background as? TransitionDrawable)?.reverseTransition(TOOLBAR_TRANSITION_DURATION.toInt())
            }
            // Only a lowered toolbar has its title and icon saved: a short press never lowered it
            if (_toolbarState in arrayOf(TOOLBAR_STATE_LOWERING, TOOLBAR_STATE_LOWERED)) toolbar?.apply {
                title = toolbarContextTitle
                navigationIcon = toolbarContextNavIcon
            }
            _toolbarState = TOOLBAR_STATE_ELEVATING
        }

        override fun onAnimationEnd(animation: Animator) {
            _toolbarState = TOOLBAR_STATE_ELEVATED
        }
    }

    // Toolbar title and navigation icon saved while the toolbar is lowered
    private var toolbarContextTitle: String? = null
    private var toolbarContextNavIcon: Drawable? = null

    private val toolbarLoweringCallback = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // We want to get the current values of our toolbar and keep them for later use
            toolbar?.let { tb ->
                toolbarContextTitle = tb.title?.toString()
                toolbarContextNavIcon = tb.navigationIcon
                // Set values needed for the toolbar lowering state
                tb.apply {
                    title = guidanceTopOfButtonOnHoldStateText
                    navigationIcon = null
                }
            }
            _toolbarState = TOOLBAR_STATE_LOWERING

            (toolbar?.background as? TransitionDrawable)?.reverseTransition(TOOLBAR_TRANSITION_DURATION.toInt())
        }

        override fun onAnimationEnd(animation: Animator) {
            _toolbarState = TOOLBAR_STATE_LOWERED
        }
    }

    /**
     * Computed once, on first use, from the size at that moment. The circle is width × width, so
     * its radius is width/2, and this factor grows that radius to hypot(width/2, height). Example:
     * 400 × 600 gives hypot(200, 600) ≈ 632.5, and 632.5 / 200 ≈ 3.16.
     */
    private val circleTargetScale: Float by lazy {
        (Math.hypot(width / 2.0, height.toDouble()) / (width / 2.0)).toFloat()
    }

    private val buttonTargetScale: Float by lazy {
        resources.getDimension(R.dimen.dsd_tap_and_hold_button_size_pressed) /
                resources.getDimension(R.dimen.dsd_tap_and_hold_button_size_neutral)
    }

    private val backgroundColorDrawable by lazy {
        ContextCompat.getDrawable(context, R.color.dsd_pagebackground)
    }
    private val buttonInitialIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.dsd_ic_produits_rempli_compte_en_ligne)
    }

    private val buttonCancelIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.dsd_ic_alertes_rempli_erreur)
    }
    
    init {
        if (context is LifecycleOwner) {
            // The registry's owner is the hosting context. It is set to STARTED so lifecycleScope,
            // used by start() and cancel(), runs right away.
            lifecycleRegistry = LifecycleRegistry(context).also {
                it.currentState = Lifecycle.State.STARTED
            }
        } else checkNotNull(null) {
            "The tap & hold button must be inflated by a context implementing LifecycleOwner. " +
                    "Please check your Activity/Fragment."
        }

        binding.tapAndHoldButton.apply {
            setOnTouchListener(OnButtonTouchListener())
            setOnHoverListener { v, _ ->
                v.pointerIcon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND)
                // Returning false leaves hover events unconsumed.
                false
            }
        }

        // Pads the bottom guidance above the navigation bar. Insets are returned unconsumed so
        // other views still receive them.
        setOnApplyWindowInsetsListener { _, insets ->
            binding.tapAndHoldGuidanceBottom.run {
                val navigationBars = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars())
                setPadding(paddingLeft, paddingTop, paddingRight, navigationBars.bottom)
            }

            insets
        }

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.DsdTapAndHoldButton).apply {
                guidanceStartTextBottom =
                    getString(R.styleable.DsdTapAndHoldButton_dsdGuidanceBottomBeforeStateStartText)
                guidanceTopOfButtonOnHoldStateText =
                    getString(R.styleable.DsdTapAndHoldButton_dsdGuidanceTopOfButtonOnHoldStateText)
            }.recycle()
        }

        // Width is 0 before layout, so the circle sizing waits for the first layout unless one has
        // already happened.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {

            // makes the expanding circle a square shape
            binding.tapAndHoldExpandingCircle.apply {
                // A square of the view's width. circleTargetScale relies on this to treat width/2
                // as the radius.
                val params = layoutParams as LayoutParams
                params.width = this@DsdTapAndHoldButton.width
                params.height = this@DsdTapAndHoldButton.width
                layoutParams = params
            }

            // sets the guidance text in the bottom part of the view
            binding.tapAndHoldGuidanceBottom.text =
                String.format(
                    resources.getText(R.string.dsd_tap_and_hold_start_state_title_template).toString(),
                    guidanceStartTextBottom
                )

        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the sizing and text run only on the first layout.
                    v.removeOnLayoutChangeListener(this)

                    // makes the expanding circle a square shape
                    binding.tapAndHoldExpandingCircle.apply {
                        val params = layoutParams as LayoutParams
                        params.width = this@DsdTapAndHoldButton.width
                        params.height = this@DsdTapAndHoldButton.width
                        layoutParams = params
                    }

                    // sets the guidance text in the bottom part of the view
                    binding.tapAndHoldGuidanceBottom.text =
                        String.format(
                            resources.getText(R.string.dsd_tap_and_hold_start_state_title_template).toString(),
                            guidanceStartTextBottom
                        )

                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? CoordinatorLayout)?.let { coordinatorLayout ->
            coordinatorLayout.children.filterIsInstance<AppBarLayout>().firstOrNull()?.let {
                appBarLayout = it
                toolbar = it.children.filterIsInstance<Toolbar>().firstOrNull()
                // Set the default background color of the appBar to be displayed behind the circle while it is expanding
                appBarLayout?.background = backgroundColorDrawable
                val toolbarBackground = toolbar?.background
                // Layer 0 keeps the toolbar's own background and layer 1 is the page colour.
                // Lowering and elevating crossfade between them.
                toolbar?.apply {
                    // Replace the toolbar's background with a TransitionDrawable to animate the toolbar elevation
                    background = TransitionDrawable(
                        arrayOf(
                            toolbarBackground, backgroundColorDrawable
                        )
                    ).apply { isCrossFadeEnabled = true }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Dropped so a detached view holds no references to the parent's bars. Toolbar animations
        // become no-ops until the view is attached again.
        appBarLayout = null
        toolbar = null
        super.onDetachedFromWindow()
    }

    private fun start() {
        // User can only initiate the confirmation process from the initial state.
        // When confirmation is pending / already confirmed do nothing on start.
        if (_tapAndHoldState != STATE_INITIAL) {
            return
        }
        if (initToScalingUpJob?.isActive == true) {
            return
        }
        if (scalingUpToInit?.isActive == true) {
            return
        }

        // The state checks plus both job checks keep a second press from starting a run while one
        // is active or a cancel is still animating. A finger held for the whole run needs at least
        // 300 ms delay + button animation + 300 ms + 1200 ms, so about 1.8 s or more.
        initToScalingUpJob = lifecycleScope.launch {
            _tapAndHoldState = STATE_DELAY
            // A release during this delay cancels the job here, before any haptic or visual
            // change.
            delay(INITIAL_DELAY)

            _tapAndHoldState = STATE_SCALING_UP
            hapticStart()

            binding.tapAndHoldButtonIcon.setImageDrawable(buttonCancelIcon)
            buttonToPressedState().awaitEnd()

            //set visibility of the top guidance text for the hold state
            binding.tapAndHoldGuidanceTop.visibility = View.VISIBLE
            binding.tapAndHoldGuidanceTop.text = guidanceTopOfButtonOnHoldStateText

            //remove guidance bottom text while button is pressed
            binding.tapAndHoldGuidanceBottom.visibility = View.INVISIBLE

            // Lower toolbar elevation & scale the circle up in parallel
            lowerToolbar()
            scaleUpCircle().awaitEnd()
            binding.tapAndHoldGuidanceTop.visibility = View.INVISIBLE

            // STATE_PENDING is replaced immediately by STATE_CONFIRMED. The callback fires once
            // per run, and later presses are ignored because start() requires STATE_INITIAL.
            _tapAndHoldState = STATE_PENDING
            hapticConfirm()

            _tapAndHoldState = STATE_CONFIRMED
            onTapAndHoldConfirmed?.invoke()
        }
    }

    private fun cancel() {
        // Cancelling the start job stops its sequence at the current suspension point. The new
        // animate() calls below then take over the same views.
        initToScalingUpJob?.cancel()
        if (scalingUpToInit?.isActive == true) {
            return
        }
        scalingUpToInit = lifecycleScope.launch {
            // Reject feedback only once the hold has passed the initial delay. A release during
            // STATE_DELAY resets silently.
            if (_tapAndHoldState == STATE_SCALING_UP) {
                hapticReject()
            }

            _tapAndHoldState = STATE_SCALING_DOWN
            binding.tapAndHoldButtonIcon.setImageDrawable(buttonInitialIcon)
            buttonToInitialState()

            // set visibility of text in the top part of the view (during hold state) to be invisible
            binding.tapAndHoldGuidanceTop.visibility = View.INVISIBLE

            //inverse visibility of the bottom guidance text to inital state
            binding.tapAndHoldGuidanceBottom.visibility = View.VISIBLE

            // scale down the circle, then restore the toolbar elevation
            scaleDownCircle().awaitEnd()
            // Elevation waits for the circle to shrink, so the page-coloured app bar stays behind
            // it until then. The state returns to initial once the toolbar animation is started,
            // not when it ends.
            elevateToolbar()

            _tapAndHoldState = STATE_INITIAL
        }
    }

    /**
     * Animates the app bar's z, not the toolbar's. Returns null, and does nothing, when no app bar
     * was found.
     */
    private suspend fun elevateToolbar(): ViewPropertyAnimator? {
        return appBarLayout?.animate()?.also {
            // The toolbar elevation animation begins after a short delay
            delay(TOOLBAR_TRANSITION_DELAY)

            it.duration = TOOLBAR_TRANSITION_DURATION
            it.z(appBarLayoutElevation)
            it.setListener(toolbarElevationCallback)
            it.start()
        }
    }

    private fun lowerToolbar(): ViewPropertyAnimator? {
        return appBarLayout?.animate()?.also {
            it.duration = TOOLBAR_TRANSITION_DURATION
            it.z(0f)
            it.setListener(toolbarLoweringCallback)
            it.start()
        }
    }

    private suspend fun scaleUpCircle(): ViewPropertyAnimator {
        return binding.tapAndHoldExpandingCircle.animate().also {
            // This delay comes before the animator is configured, so nothing changes on the circle
            // during it.
            delay(SCALE_UP_TRANSITION_DELAY)
            it.interpolator = CIRCLE_SCALE_INTERPOLATOR
            it.duration = SCALE_UP_TRANSITION_DURATION

            it.scaleY(circleTargetScale)
            it.scaleX(circleTargetScale)
            it.alpha(1f)
            it.start()
        }
    }

    private fun scaleDownCircle(): ViewPropertyAnimator {
        return binding.tapAndHoldExpandingCircle.animate().also {
            it.interpolator = CIRCLE_SCALE_INTERPOLATOR
            it.duration = SCALE_DOWN_TRANSITION_DURATION

            it.scaleY(1f)
            it.scaleX(1f)
            it.alpha(0f)
            it.start()
        }
    }

    private fun buttonToPressedState(): ViewPropertyAnimator {
        return binding.tapAndHoldButton.run {
            setCrossfade(1f)
            animate().also {
                it.scaleX(buttonTargetScale)
                it.scaleY(buttonTargetScale)
                it.alpha(BUTTON_PRESSED_ALPHA)
            }
        }
    }

    private fun buttonToInitialState(): ViewPropertyAnimator {
        return binding.tapAndHoldButton.run {
            setCrossfade(0f)
            animate().also {
                it.scaleX(1f)
                it.scaleY(1f)
                it.alpha(1f)
            }
        }
    }

    private inner class OnButtonTouchListener : OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reports the click for accessibility. Returning true on ACTION_DOWN is what
                    // makes ACTION_UP arrive here.
                    v?.performClick()
                    start()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a release before confirmation cancels. Once the state reaches
                    // STATE_CONFIRMED, lifting the finger keeps the confirmed look until reset().
                    if (_tapAndHoldState in arrayOf(STATE_DELAY, STATE_SCALING_UP)) {
                        cancel()
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Cancels the process and sets the internal state back to initial.
     */
    @Suppress("unused")
    fun reset() {
        cancel()
    }

    companion object {
        @IntDef(STATE_INITIAL, STATE_DELAY, STATE_SCALING_UP, STATE_SCALED_UP, STATE_PENDING, STATE_CONFIRMED,
            STATE_FINAL, STATE_SCALING_DOWN)
        @Retention(AnnotationRetention.SOURCE)
        annotation class TapAndHoldState

        @IntDef(TOOLBAR_STATE_ELEVATED, TOOLBAR_STATE_ELEVATING, TOOLBAR_STATE_LOWERING, TOOLBAR_STATE_LOWERED)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ToolbarState

        private val CIRCLE_SCALE_INTERPOLATOR = AccelerateInterpolator()

        /**
         * The user must keep the button pressed during this delay to initiate the confirmation.
         */
        private const val INITIAL_DELAY = 300L

        /**
         * The delay of the [DsdTapAndHoldButton]'s circle animation. It gives the button enough time to scale when
         * pressed, before starting the animation.
         */
        private const val SCALE_UP_TRANSITION_DELAY = 300L

        private const val TOOLBAR_TRANSITION_DELAY = 100L

        /**
         * This affects the speed at which the circle animates to fill the view.
         */
        private const val SCALE_UP_TRANSITION_DURATION = 1200L
        private const val SCALE_DOWN_TRANSITION_DURATION = 300L

        /**
         * Alpha of the button while it is pressed.
         */
        private const val BUTTON_PRESSED_ALPHA = 0.4F

        private const val TOOLBAR_TRANSITION_DURATION = 200L

        private const val TOOLBAR_STATE_ELEVATED = 0
        private const val TOOLBAR_STATE_ELEVATING = 1
        private const val TOOLBAR_STATE_LOWERING = 2
        private const val TOOLBAR_STATE_LOWERED = 3
        private const val STATE_INITIAL = 0
        private const val STATE_DELAY = 1
        private const val STATE_SCALING_UP = 2
        private const val STATE_SCALED_UP = 3
        private const val STATE_PENDING = 4
        private const val STATE_CONFIRMED = 5
        private const val STATE_FINAL = 6
        private const val STATE_SCALING_DOWN = 7
    }

}
