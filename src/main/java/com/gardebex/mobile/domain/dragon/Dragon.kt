/*
 * Decides whether the Radar, Alert and Ajusto functions are offered and opens them in an external
 * app through a deep link. Each show check needs an accepted app code and the matching remote
 * config switch. Each fetch check also needs non-null numeroIndividu and signature. Device keys
 * are read and stored per app code through the keystore helpers.
 */
package com.gardebex.mobile.domain.dragon

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.keystore.getKeyFromSP
import com.gardebex.mobile.domain.keystore.storeKeyInSP
import com.gardebex.mobile.domain.navigation.DestinationExternalAppOrStore
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance

object Dragon {
    private const val APP_DA_EXTRA_CLID = "pk_clid"
    private const val APP_DA_EXTRA_SSO_TOKEN = "autotoken"

    fun shouldShowRadarFunction(appCode: String?) = isAppCodeCorrect(appCode) && isRadarConfigActive()

    fun shouldShowAlertFunction(appCode: String?) = isAppCodeCorrect(appCode) && isAlertConfigActive()

    /**
     * Null identifiers short-circuit the check before the app code or remote config is consulted.
     */
    fun shouldFetchAlertStatus(numeroIndividu: String?, signature: String?, appCode: String?) =
        numeroIndividu != null && signature != null && shouldShowAlertFunction(appCode)

    fun shouldFetchRadarStatus(numeroIndividu: String?, signature: String?, appCode: String?) =
        numeroIndividu != null && signature != null && shouldShowRadarFunction(appCode)

    fun shouldShowAjustoFunction(appCode: String?) = isAppCodeCorrect(appCode) && isAjustoConfigActive()

    fun shouldFetchAjustoStatus(numeroIndividu: String?, signature: String?, appCode: String?): Boolean =
        numeroIndividu != null && signature != null && shouldShowAjustoFunction(appCode)

    /**
     * Builds the deep link, then passes it to DestinationExternalAppOrStore together with the
     * signature list read from resources, and navigates from the given context.
     */
    fun handleDeepLink(context: Context, packageName: String, target: String, autoToken: String, clientId: String) {
        val deepLink = getDeepLink(packageName, target, autoToken, clientId)
        val signatures = context.resources.getStringArray(R.array.dgag_valid_app_signatures).toList()
        val destination = DestinationExternalAppOrStore(packageName, deepLink, signatures)

        destination.navigate(context)
    }

    fun getDeviceKey(context: Context, appCode: String) = getKeyFromSP(context, appCode)

    fun setDeviceKey(context: Context, appCode: String, deviceKey: String) = storeKeyInSP(context, appCode, deviceKey)

    /**
     * The app code is compared with the color of the GARDEBEX and LA_PERSONNELLE entries; any
     * other value, including null, returns false.
     */
    private fun isAppCodeCorrect(appCode: String?): Boolean =
        appCode != null && (TypeEligibiliteAssurance.GARDEBEX.color == appCode || TypeEligibiliteAssurance.LA_PERSONNELLE.color == appCode)

    private fun getDeepLink(packageName: String, functionName: String, token: String, clid: String) =
        Uri.parse("$packageName.assurances://$functionName?${APP_DA_EXTRA_SSO_TOKEN}=$token&${APP_DA_EXTRA_CLID}=$clid")

    private fun isAlertConfigActive() = RemoteConfigData.isFunctionAlerteActive()
    private fun isRadarConfigActive() = RemoteConfigData.isFunctionRadarActive()
    private fun isAjustoConfigActive() = RemoteConfigData.isFunctionAjustoActive()

    fun isDgagPbeActive() = RemoteConfigData.isFunctionDgagPbeActive()
}
