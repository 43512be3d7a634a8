/*
 * Gives views start, confirm and reject haptic feedback through one helper that plays the feedback
 * even when the global haptic setting is off.
 */
package com.gardebex.dsd.tools.extensions

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

internal fun View.hapticStart() {
    doHapticFeedback(HapticFeedbackConstants.GESTURE_START)
}

internal fun View.hapticConfirm() {
    doHapticFeedback(HapticFeedbackConstants.CONFIRM)
}

internal fun View.hapticReject() {
    doHapticFeedback(HapticFeedbackConstants.REJECT)
}

// Falls back to a plain virtual key feedback before API 30
private fun View.doHapticFeedback(feedbackConstant: Int = HapticFeedbackConstants.VIRTUAL_KEY) {
    performHapticFeedback(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            HapticFeedbackConstants.VIRTUAL_KEY
        } else {
            feedbackConstant
        },
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}
