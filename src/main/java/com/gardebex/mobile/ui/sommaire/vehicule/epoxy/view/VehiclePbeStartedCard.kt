/*
 * Shows a card whose title counts down the time left on a UiPbe, refreshed once per second by a
 * CountDownTimer. The timer runs only while the view is attached and, when the context is a
 * LifecycleOwner, while that owner is resumed. Attach and resume start it; detach and pause stop
 * it. setUiPbe stores the value and refreshes the title at once, but a timer is created only if
 * uiPbe is already set when startTimerAnimation runs. mIsFr, read from preferences, chooses the
 * language used to format the time.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem
import com.gardebex.mobile.ui.util.TimeUtil
import timber.log.Timber

class VehiclePbeStartedCard : Base1OptionItem, DefaultLifecycleObserver {

    /**
     * A null value means no timer is running, and startTimerAnimation uses this to avoid starting
     * a second one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var uiPbe: UiPbe? = null
    /**
     * The default is overwritten by each constructor from the stored language preference.
     */
    private var mIsFr = true

    constructor(context: Context) : super(context) {
        setImageResource(R.drawable.ic_camera_out)
        setOptionLabel(context.getString(R.string.dgag_pbe_card_inprogress_button_label))
        mIsFr = PrefsManager.isLangueFrancais(context)
        val lifecycleOwner = context as? LifecycleOwner
        // If the context isn't a LifecycleOwner, onPause and onResume never fire, so only attach
        // and detach drive the timer, and a warning is logged.
        lifecycleOwner?.lifecycle?.addObserver(this) ?: Timber.w("VehiclePbeStartedCard has no LifecycleOwner.")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.ic_camera_out)
        setOptionLabel(context.getString(R.string.dgag_pbe_card_inprogress_button_label))
        mIsFr = PrefsManager.isLangueFrancais(context)
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this) ?: Timber.w("VehiclePbeStartedCard has no LifecycleOwner.")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setImageResource(R.drawable.ic_camera_out)
        setOptionLabel(context.getString(R.string.dgag_pbe_card_inprogress_button_label))
        mIsFr = PrefsManager.isLangueFrancais(context)
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this) ?: Timber.w("VehiclePbeStartedCard has no LifecycleOwner.")
    }

    /*
     * State: onAttached / onDetached / onPause / onResume
     */
    override fun onAttachedToWindow() {
        // If onResume also fires while attached, the null guard in startTimerAnimation prevents a
        // second timer.
        startTimerAnimation()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        stopTimerAnimation()
        super.onDetachedFromWindow()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopTimerAnimation()
    }

    override fun onResume(owner: LifecycleOwner) {
        startTimerAnimation()
    }

    /*
     * Timer animation methods
     */
    private fun startTimerAnimation() {
        /* Already on it. Do not intercept. */
        if (mCountDownTimer != null) return
        /* Sync title label with current time. */updateTitle()
        uiPbe?.let { uiPbe ->
            mCountDownTimer = object : CountDownTimer(uiPbe.getMillisLeft(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTitle()
                }

                override fun onFinish() {
                    updateTitle()
                    // Clearing the field here lets a later attach or resume build a new timer.
                    stopTimerAnimation()
                }
            }.apply { start() }
        }
    }

    private fun stopTimerAnimation() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /*
     * Update visuals
     */
    private fun updateTitle() {
        // With no uiPbe set, the title keeps whatever it showed before.
        uiPbe?.let { uiPbe ->
            super.setTitle(context.getString(
                    R.string.dgag_pbe_card_inprogress_title,
                    TimeUtil.getMsToTime(uiPbe.getMillisLeft(), mIsFr)))
        }
    }

    fun getUiPbe(): UiPbe? = uiPbe

    fun setUiPbe(value: UiPbe?) {
        uiPbe = value
        // The title is refreshed immediately, even when no timer is running.
        updateTitle()
    }
}
