/*
 * Builds a custom bottom bar with a message and an optional confirmation icon, which the user can
 * drag down to dismiss. make finds a parent ViewGroup, inflates a DsdSnackBarView, styles the icon
 * for dark or light mode and narrows the bar on tablets. The init block clears the background,
 * adds bottom padding and attaches a touch listener. That listener's fields carry drag state from
 * ACTION_DOWN through ACTION_MOVE to release or cancel.
 */
package com.gardebex.dsd.snackbar

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.gardebex.dsd.R
import com.gardebex.dsd.tools.device.DeviceUtil
import com.gardebex.dsd.tools.extensions.isDarkModeEnabled
import com.gardebex.dsd.tools.extensions.setVisibility
import com.gardebex.dsd.tools.findParent
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Content is passed both as the view and as its ContentViewCallback. The constructor is private,
 * so make is the only way to create a bar.
 */
class DsdSnackBar private constructor(
    parent: ViewGroup,
    content: DsdSnackBarView
) : BaseTransientBottomBar<DsdSnackBar>(parent, content, content) {
    companion object {
        /**
         * Maximum snack bar display duration in milliseconds.
         */
        private const val DURATION = 10_000 // 10 seconds duration
        /**
         * Percentage for portrait mode when
         * we resize Snackbar width
         */
        private const val PORTRAIT_SIZE = 0.75
        /**
         * Percentage for landscape mode
         * when we resize Snackbar width
         */
        private const val LANDSCAPE_SIZE = 0.5
        /**
         * Threshold in pixels when the snack bar is dismissed by a swipe down action.
         */
        private const val DELTA_DISMISS = 50
        /**
         * Duration of the movement animation of this snack bar in milliseconds.
         */
        private const val ANIMATION_DURATION = 300L
        /**
         * New position of the Y axis when the snack bar is dismissed by the swipe down action.
         */
        private const val ANIMATION_Y = 2_000

        /**
         * Creates the snack bar for the given view.
         **/
        fun make(
            view: View,
            message: String,
            iconVisibility: Boolean = false,
            duration: Int = DURATION
        ) : DsdSnackBar {
            // Throws when findParent yields null, so make fails before inflating anything.
            val parent: ViewGroup = view.findParent()
                ?: throw IllegalArgumentException("Please provide a valid view.")
            val inflater = LayoutInflater.from(view.context)

            val content = inflater
                .inflate(R.layout.dsd_custom_snackbar, parent, false) as DsdSnackBarView

            content.apply {
                lightboxMessage.text = message
                lightboxConfirmationIcon.setVisibility(iconVisibility)
                // The icon drawable depends on dark mode, and only the light-mode icon is tinted
                // below with SRC_IN.
                lightboxConfirmationIcon.setImageResource(if (context.isDarkModeEnabled()) {
                    R.drawable.dsd_ic_alertes_contour_confirmation
                } else {
                    R.drawable.dsd_ic_alertes_rempli_confirmation
                })

                if ( !context.isDarkModeEnabled() ) {
                    lightboxConfirmationIcon.setColorFilter(
                        ContextCompat.getColor(
                            content.context,
                            R.color.dsd_snackbar_icon_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                // On tablets the width is set to a fraction of DeviceUtil.getDeviceWidth(): 1600
                // px in landscape gives 800 px, and 1200 px in portrait gives 900 px. Phones keep
                // the layout's own width.
                if ( DeviceUtil.isTablet(context) ) {
                    lightboxRootView.layoutParams.width = if ( DeviceUtil.isDeviceLandscape(context)) {
                        (DeviceUtil.getDeviceWidth() * LANDSCAPE_SIZE).toInt()
                    } else {
                        (DeviceUtil.getDeviceWidth() * PORTRAIT_SIZE).toInt()
                    }
                }
            }

            // setDuration returns the bar itself, so either the caller's duration or the default
            // DURATION is set before the bar is returned.
            return DsdSnackBar(parent, content)
                .setDuration(duration)
        }
    }

    init {
        val view = getView()
        // The transparent background leaves only the inflated content visible, with medium spacing
        // below it.
        view.setBackgroundColor(ContextCompat.getColor(getView().context, android.R.color.transparent))
        view.setPadding(
            0, 0,
            0, view.resources.getDimension(R.dimen.dsd_spacing_medium).toInt()
        )
        view.isClickable = true
        view.isFocusable = true

        view.setOnTouchListener(object : View.OnTouchListener {
            private var dY = 0f
            private var deltaY = 0f
            private var startY = 0f
            private var currentY = 0f
            private var isInSwipeDownAction = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = v.y
                        deltaY = v.y
                        // dY is the gap between the view's top and the finger's screen position,
                        // so rawY + dY moves the view along with the finger: a top of 400 and rawY
                        // 1500 give dY -1100, and rawY 1560 then puts the top at 460.
                        dY = v.y - event.rawY
                        currentY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Only swipe down action.
                        if (currentY < event.y) {
                            // Moves only while the finger's local y is below its ACTION_DOWN
                            // value; deltaY keeps the latest target top for the release check.
                            deltaY = event.rawY + dY
                            isInSwipeDownAction = true

                            // Posted to the main looper, so this zero-duration move runs after the
                            // callback returns.
                            Handler(Looper.getMainLooper()).post {
                                v.animate()
                                    .withLayer()
                                    .y(event.rawY + dY)
                                    .setDuration(0)
                                    .setInterpolator(AccelerateInterpolator())
                                    .start()
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The threshold is DELTA_DISMISS: starting from a top of 400, a last
                        // target of 460 differs by 60 and dismisses, while 440 differs by 40 and
                        // snaps back.
                        if (isInSwipeDownAction &&
                            Math.abs(deltaY - startY) > DELTA_DISMISS
                        ) {
                            Handler(Looper.getMainLooper()).post {
                                v.animate()
                                    .withLayer()
                                    .y(v.y + ANIMATION_Y)
                                    .setDuration(ANIMATION_DURATION)
                                    .setInterpolator(AccelerateInterpolator())
                                    .withEndAction {
                                        // Runs when the slide of ANIMATION_Y pixels ends; the view
                                        // is hidden first, then the bar is dismissed.
                                        view.visibility = View.INVISIBLE
                                        dismiss()
                                    }
                                    .start()
                            }
                        } else if (isInSwipeDownAction) {
                            // Not dragged far enough: move the bar back to where it started.
                            val restoreY = startY
                            Handler(Looper.getMainLooper()).post {
                                v.animate()
                                    .withLayer()
                                    .y(restoreY)
                                    .setDuration(ANIMATION_DURATION)
                                    .setInterpolator(AccelerateInterpolator())
                                    .start()
                            }
                        }
                    }
                }

                // Returning true consumes every event, so the view's own touch handling does not
                // run.
                return true
            }
        })
    }
}
