/*
 * Opens the summary screen, optionally carrying a notification id and a single-page-app URL. The
 * no-argument constructor leaves both null. It is also the default post-login destination held by
 * DestinationLogin.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.SommaireActivity

/**
 * Destination sommaire
 */
class DestinationSommaire : NavigationAuth {
    private val idNotification: String?
    private val urlSpa: String?

    constructor() {
        idNotification = null
        urlSpa = null
    }

    constructor(idNotification: String?, urlSpa: String?) {
        this.idNotification = idNotification
        this.urlSpa = urlSpa
    }

    override fun navigate(context: Context) {
        val intent = Intent(context, SommaireActivity::class.java)
        // CLEAR_TOP and SINGLE_TOP reuse an existing SommaireActivity and close the activities
        // above it.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Put even when null, so the receiver must handle a missing id.
        intent.putExtra("ID_NOTIFICATION", idNotification)
        // The SPA URL is forwarded only when Constants.uriHostAuthorized accepts it. Otherwise the
        // extra is left out.
        if (Constants.uriHostAuthorized(urlSpa))
            intent.putExtra("URL_SPA", urlSpa)
        // Always sends the string "true", not a Boolean.
        intent.putExtra("IS_NEW_HOME_SCREEN_ENABLED", LOCAL_FLAG_RESULT)
        // Read at navigation time, so it reflects the current value of
        // InteracData.launchedInterac.
        intent.putExtra("IS_FROM_E_TRANSFER_RECEPTION", InteracData.launchedInterac)
        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite
        get() = BusinessSite.NOT_APPLICABLE

    companion object {
        private const val LOCAL_FLAG_RESULT = "true"
        private const val LOCAL_FLAG_DEFAULT = "false"
    }
}
