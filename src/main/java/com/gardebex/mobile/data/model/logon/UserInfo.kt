/*
 * Holds the logged-in user's profile and fills it from two sources: the query parameters of a URI
 * and stored GardebexCredentials. The companion builder creates a full instance from a URI.
 * loadFromCredentials and loadFromUri update an existing instance in place, and all three run on
 * Dispatchers.Default. Flag parsing and the ADA cookie lookup are handed to UserLogic. The cookie
 * is read only when businessSite is ADA, so loadFromUri relies on businessSite having been set
 * first, by the builder or by loadFromCredentials.
 */
package com.gardebex.mobile.data.model.logon

import android.net.Uri

import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException
import com.gardebex.mobile.domain.navigation.validateQueryArgumentIsNotNullOrEmpty
import com.gardebex.mobile.ui.sommaire.detention.AdaCookieInfo
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfo(
    var idUsager: String = "",
    var businessSite: BusinessSite = BusinessSite.NOT_APPLICABLE,
    var gtmUserId: String = "",
    var maskedNumber: String = "",
    var primaryEmail: String? = null,
    var serviceAbonnementPush: Boolean = true,
    var estUtilisateurProcureur: Boolean = false,
    var notifications: List<Notification> = arrayListOf(),
    var notificationsIgnore: List<Notification> = arrayListOf(),
    var showConventionAda: Boolean = false,
    var adaCookieInfo: AdaCookieInfo = AdaCookieInfo(),
    var onBoardingSecurityDisplayed: Boolean = false
) {
    companion object {
        /**
         * The three required parameters go through the validator, which is declared to throw
         * MissingArgumentProtocolException. The scope value must match a BusinessSite constant
         * name exactly, otherwise valueOf throws IllegalArgumentException; for example, scope=ADA
         * gives BusinessSite.ADA.
         */
        @Throws(MissingArgumentProtocolException::class)
        suspend fun buildAccesDUserInfo(uri: Uri) =
            withContext(Dispatchers.Default) {
                val gtmUserId = uri.validateQueryArgumentIsNotNullOrEmpty("GTMuserID")
                val userId = uri.validateQueryArgumentIsNotNullOrEmpty("idusager")
                val businessSite =
                    BusinessSite.valueOf(uri.validateQueryArgumentIsNotNullOrEmpty("scope"))
                // Android's getBooleanQueryParameter returns the default true when the parameter
                // is absent, and returns false only for "false" or "0" in any case.
                val serviceAbonnementPushActif =
                    uri.getBooleanQueryParameter("serviceAbonnementPushActif", true)
                val estUtilisateurProcureur = UserLogic.getBooleanParamFrench(uri, "indProcureur")
                val showConventionAda = UserLogic.getBooleanParamFrench(uri, "indAfficherConvention")

                val adaInfoCookieInfo: AdaCookieInfo = UserLogic.buildAdaInfoSessionFromCookie(businessSite)

                return@withContext UserInfo(
                    gtmUserId = gtmUserId,
                    idUsager = userId,
                    businessSite = businessSite,
                    serviceAbonnementPush = serviceAbonnementPushActif,
                    estUtilisateurProcureur = estUtilisateurProcureur,
                    showConventionAda = showConventionAda,
                    adaCookieInfo = adaInfoCookieInfo
                )
            }
    }

    /**
     * Returns true when the notification is in either the active list or the ignored list,
     * compared with Notification's equals.
     */
    fun isInNotificationIgnoreList(notification: Notification): Boolean =
        this.notifications.contains(notification) || this.notificationsIgnore.contains(
            notification
        )

    /**
     * Refreshes only the flags and the ADA cookie info, leaving the identity fields and
     * businessSite unchanged.
     */
    @Throws(MissingArgumentProtocolException::class)
    suspend fun loadFromUri(uri: Uri) = withContext(Dispatchers.Default) {

        this@UserInfo.serviceAbonnementPush =
            uri.getBooleanQueryParameter("serviceAbonnementPushActif", true)
        this@UserInfo.estUtilisateurProcureur = UserLogic.getBooleanParamFrench(uri, "indProcureur")
        this@UserInfo.showConventionAda = UserLogic.getBooleanParamFrench(uri, "indAfficherConvention")
        this@UserInfo.adaCookieInfo = UserLogic.buildAdaInfoSessionFromCookie(this@UserInfo.businessSite)
    }

    /**
     * Overwrites the identity fields, including setting primaryEmail to null when the credentials
     * hold null, without touching the flags or the cookie info.
     */
    suspend fun loadFromCredentials(credentials: GardebexCredentials) =
        withContext(Dispatchers.Default) {
            this@UserInfo.gtmUserId = credentials.gtmUserId
            this@UserInfo.idUsager = credentials.userId
            this@UserInfo.businessSite = credentials.businessSite
            this@UserInfo.maskedNumber = credentials.maskedNumber
            this@UserInfo.primaryEmail = credentials.primaryEmail
        }
}
