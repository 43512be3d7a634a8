/*
 * Declares one callback for implementers to react when a dialog message is cancelled.
 */
package com.gardebex.mobile.ui.detailscarte.payment

interface CallBackListenerDialogMessage {
    fun onCallBackDialogMessageCancel()
}
