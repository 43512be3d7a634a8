/*
 * Opens GooglePayA2aActivite with FLAG_ACTIVITY_REORDER_TO_FRONT, so an instance already in the
 * task is brought forward rather than stacked again, and declares ADP as the target business site
 * through NavigationAuth.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent

import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.googlepay.GooglePayA2aActivite

internal class DestinationVerificationCarteGooglePay: NavigationAuth {

    override fun navigate(context: Context) {
        val intentGooglePay = Intent(context, GooglePayA2aActivite::class.java)
        intentGooglePay.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intentGooglePay)
    }

    override val siteMetierCible: BusinessSite
        get() = BusinessSite.ADP

}
