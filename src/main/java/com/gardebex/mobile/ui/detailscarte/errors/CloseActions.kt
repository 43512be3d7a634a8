/*
 * Lets the host handle the error screen's close button.
 */
package com.gardebex.mobile.ui.detailscarte.errors

interface CloseActions {
    fun closeAction (closeActionEnum: CloseActionEnum?,customMessage: String = "")
}
