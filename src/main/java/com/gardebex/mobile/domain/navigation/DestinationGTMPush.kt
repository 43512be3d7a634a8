package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper

/**
 * Permet de rediriger vers un Ã©vÃ©nement push Google Tag Manager.
 *
 */
class DestinationGTMPush(private var mJson: String) : Navigation {
    /**
     * No screen is opened; the context serves only to obtain the analytics helper, which receives
     * the JSON text.
     */
    override fun navigate(context : Context) {
        FirebaseAnalyticsHelper.getInstance(context).envoiJsonObject(mJson)
    }
}
