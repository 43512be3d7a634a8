/*
 * Hands an incoming link to one of two Interac payment validation screens, then finishes whether
 * or not anything matched. onCreate compares the URI path, ignoring case, with the deposit and
 * recredit action names, and the companion flags can also pick a branch. The chosen branch clears
 * the intent data and passes the URI to Navigate.
 */
package com.gardebex.mobile.ui.launcher

import android.net.Uri
import android.os.Bundle
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseActivity

class IntentBehaviorInteracActivity : SMDBaseActivity() {

    companion object {
        private var isFromDeepLinkDeposit = false
        private var isFromDeepLinkRecredit = false
        const val DEPOSER_IEMT = "deposeriemt"
        const val RECREDIT_IEMT = "recupereriemt"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // normalizeScheme lowercases only the scheme. With no data the URI becomes Uri.EMPTY,
        // whose path matches neither check below.
        val uri = intent?.data?.normalizeScheme() ?: Uri.EMPTY
        // Example: path "/DeposerIEMT" matches, because case is ignored. "/deposeriemt/x" or a
        // path without the leading slash does not.
        val isOpenDeposit = "/$DEPOSER_IEMT".equals(uri.path, true)
        val isOpenRecredit = "/$RECREDIT_IEMT".equals(uri.path, true)

        if (isOpenDeposit || isFromDeepLinkDeposit) {
            intent.data = null
            Navigate.toValidateDepositPaymentUriInterac(this, uri)

        } else if (isOpenRecredit || isFromDeepLinkRecredit) {
            intent.data = null
            Navigate.toValidateRecreditPaymentUriInterac(this, uri)
        }
        finish()
    }

    /**
     * True when the URI uses the app's own scheme, has no path and names the deposit action as its host.
     */
    private fun isBypassDevForDeposit(appLinkUri: Uri): Boolean {
        return "com.gardebex.mobile" == appLinkUri.scheme &&
                appLinkUri.path.isNullOrEmpty() &&
                appLinkUri.host?.equals(DEPOSER_IEMT, true) ?: false
    }

    /**
     * Same test as the deposit check, but the host must name the recredit action.
     */
    private fun isBypassDevForRecredit(appLinkUri: Uri): Boolean {
        return "com.gardebex.mobile" == appLinkUri.scheme &&
                appLinkUri.path.isNullOrEmpty() &&
                appLinkUri.host?.equals(RECREDIT_IEMT, true) ?: false
    }
}
