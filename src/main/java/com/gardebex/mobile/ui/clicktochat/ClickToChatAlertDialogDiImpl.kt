/*
 * Shows the Click2Chat library's confirmation and fatal-error dialogs with the design system's
 * dialog builder, filling the title, message and buttons from the injected DialogDiParams and
 * running the library's callbacks when a button is tapped.
 */
package com.gardebex.mobile.ui.clicktochat

import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.dsd.dialog.DsdDialogBuilder

class ClickToChatAlertDialogDiImpl(params: Click2Chat.DialogDiParams): Click2Chat.DialogDI(params) {
    override fun showDialog(
        activity: AppCompatActivity,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?
    ) {
        // Fatal dialogs use the INACTIVE builder type, and every other dialog uses the default
        // style.
        val builder = if (params.isFatal) {
            DsdDialogBuilder(activity, DsdDialogBuilder.Type.INACTIVE)
        } else {
            DsdDialogBuilder(activity)
        }
        val dialog:AlertDialog =  builder
            .setTitle(params.title)
            .setMessage(params.message)
            .setPositiveButton(params.positiveButtonText) { _, _ ->
                positiveAction()
            }
            .setNegativeButton(params.negativeButtonText) { _, _ ->
                negativeAction?.invoke()
            }
            .show()
        // The buttons exist only once show() has run, so their content descriptions are set
        // afterwards, and a missing description becomes an empty string.
        val buttonOk: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        buttonOk.contentDescription = params.positiveButtonContentDescription ?: ""

        val buttonCancel: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        buttonCancel.contentDescription = params.negativeButtonContentDescription ?: ""
    }


}
