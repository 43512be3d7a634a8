/*
 * Shows a confirmation dialog built from string resources that runs onCancel only when the
 * positive button is tapped; the negative button has no action attached.
 */
package com.gardebex.mobile.ui.interac.autodeposit.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.gardebex.dsd.dialog.DsdDialogBuilder

fun Activity.showCancelDialog(
    @StringRes cancelTitle: Int,
    @StringRes cancelMessage: Int,
    @StringRes cancelNegativeText: Int,
    @StringRes cancelPositiveText: Int,
    onCancel: () -> Unit
) {
    DsdDialogBuilder(this)
        .setTitle(cancelTitle)
        .setMessage(cancelMessage)
        .setPositiveButton(cancelPositiveText) { _, _ -> onCancel() }
        .setNegativeButton(cancelNegativeText, null)
        .show()
}
