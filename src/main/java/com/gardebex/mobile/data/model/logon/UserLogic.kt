/*
 * Turns login data into values for UserInfo. It reads yes/no flags from URI query parameters. For
 * ADA business sites it also pulls the AD_InfoSession value out of the cookies stored for the
 * configured host and deserializes it with Gson into AdaCookieInfo. On any parsing problem it
 * falls back to a default AdaCookieInfo.
 */
package com.gardebex.mobile.data.model.logon

import android.net.Uri
import android.webkit.CookieManager

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.ui.sommaire.detention.AdaCookieInfo
import com.google.gson.Gson

import timber.log.Timber

object UserLogic {
    private const val ADACookieStartDelimiter = "AD_InfoSession="
    private const val ADACookieEndDelimiter = ";"

    // French-style flag: the parameter is true only when its value is "O" (oui)
    fun getBooleanParamFrench(uri: Uri?, paramName: String): Boolean = uri?.getQueryParameter(paramName) == "O"
    /**
     * Returns a default AdaCookieInfo for every site except ADA, and for ADA when no cookie is
     * stored for the host.
     */
    fun buildAdaInfoSessionFromCookie(businessSite: BusinessSite): AdaCookieInfo {
        if (businessSite == BusinessSite.ADA) {
            var adaInfo: AdaCookieInfo = AdaCookieInfo()
            val cookie = CookieManager.getInstance()
                .getCookie(AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_HOST)

            cookie?.let {
                // Takes the text between AD_InfoSession= and the next semicolon, so "x=1;
                // AD_InfoSession={...}; y=2" gives "{...}". If the start delimiter is absent,
                // substringAfter returns the whole cookie string.
                val ADACookieInfo =
                    cookie.substringAfter(ADACookieStartDelimiter)
                        .substringBefore(ADACookieEndDelimiter)
                AppMonitoring.reportEvent("Login", "Parsing AdaCookieInfo")
                // Any exception from Gson is reported and logged, and the default instance is
                // returned.
                try {
                    adaInfo = Gson().fromJson<AdaCookieInfo>(ADACookieInfo, AdaCookieInfo::class.java)
                } catch (e: Exception) {
                    AppMonitoring.recordException(
                        "Login",
                        java.lang.Exception("Error when parsing enterprise AD_Info")
                    )
                    Timber.e(e)
                }
            }
            return adaInfo
        }
        return AdaCookieInfo()
    }
}
