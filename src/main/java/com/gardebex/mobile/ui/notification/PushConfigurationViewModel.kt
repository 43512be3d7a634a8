/*
 * Holds display values for the push setup screen. The resource ids for the icon, texts and button
 * labels stay 0 until they are set. The visibility and enabled flags start as GONE or false,
 * hiding the progress bar, close button, duplicate conditions text and extra icons.
 */
package com.gardebex.mobile.ui.notification

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

class PushConfigurationViewModel : ViewModel() {
    @DrawableRes
    var iconBell = 0

    @StringRes
    var textTitle = 0

    @StringRes
    var textConditions = 0

    @StringRes
    var boutonActivation = 0

    @StringRes
    var boutonRefus = 0

    var progressBarVisibility = View.GONE

    @StringRes
    var boutonReport = 0

    var boutonFermerEnabled = false

    var boutonFermer = View.GONE

    var textConditionsDuplicate = View.GONE

    var iconInfo = View.GONE

    var iconTime = View.GONE
}
