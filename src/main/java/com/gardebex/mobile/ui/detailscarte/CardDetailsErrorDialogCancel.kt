/*
 * Cancels the dialog it is given, whatever button index is passed.
 */
package com.gardebex.mobile.ui.detailscarte

import android.content.DialogInterface

private object CardDetailsErrorDialogCancel : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
