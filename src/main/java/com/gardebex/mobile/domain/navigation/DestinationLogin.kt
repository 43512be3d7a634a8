/*
 * Starts the login screen and then handles the move after a successful login, with both steps
 * sharing state held in the companion object. Creating a DestinationLogin stores the post-login
 * destination and the skip-configuration flag in that companion state. navigate then clears the
 * session and opens GiaDimmerActivity on the web logon URL, which carries the logon-success
 * protocol URI as its home page. DestinationLoginSucces later reads the same companion state,
 * either to go to the stored destination or to open configuration. It then records login analytics
 * in the background.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.logon.dimmer.GiaDimmerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Destination login
 */
class DestinationLogin(
    destinationApresLogin: NavigationAuth,
    skipConfig: Boolean,
    private var error: String? = null
) : NavigationAvecAnnonce(), Navigation {
    /**
     * Writes into the shared companion state, so the most recently built DestinationLogin decides
     * where DestinationLoginSucces goes.
     */
    init {
        mDestinationApresLogin = destinationApresLogin
        mSkipConfig = skipConfig
    }

    /**
     * Must run after a DestinationLogin has been built; otherwise it uses the defaults, which are
     * DestinationSommaire with configuration not skipped.
     */
    class DestinationLoginSucces: Navigation {
        override fun navigate(context: Context) {
            if (mSkipConfig) {
                mDestinationApresLogin.navigate(context)
                // The destination is reset only on this branch, so on the configuration branch the
                // stored destination stays in place.
                resetDestination()
            } else {
                Navigate.toConfiguration( context, Bundle())
            }
            // Runs on Dispatchers.Default without being awaited, so navigation does not wait for
            // the analytics update, the login count or the stored user id.
            CoroutineScope(Dispatchers.Default).launch {
                FirebaseAnalyticsHelper.getInstance(context).updateFirebaseUserID()
                PrefsManager.ASO.incrementLoginCount(context)
                PrefsManager.putUserId(context, CombinedSession.userInfo.gtmUserId)
            }
        }
    }

    /**
     * Clearing the session first means the dimmer starts with no previous user data.
     */
    override fun navigate(context: Context) {
        // Nettoyage du combinedSession
        CombinedSession.clear(context)

        val intentForDimmer = Intent(context, GiaDimmerActivity::class.java)
        val urlLogonSuccess = (ProtocolEnum.PROTOCOL_LOGON_SUCCES.uri).toString()
        // Example: with error "E1" and site ADP, the URL becomes host plus logon path, then
        // ?page_accueil=<success URI>&erreur_systeme=E1&siteMetierCible=ADP, with parameters in
        // the order they are appended.
        val loginWithLoginSuccess = Uri.parse(AppConfigurationProvider.getInstance().source.ACCESWEB_HOST +
                context.resources.getString(R.string.configuration_value_accesweb_logon))
                .buildUpon().appendQueryParameter(PARAMETRE_PAGE_ACCUEIL, urlLogonSuccess)

        // A null or empty error adds no error parameter.
        if (!error.isNullOrEmpty())
            loginWithLoginSuccess.appendQueryParameter(PARAMETRE_ERREUR, error)


        val destinationSiteMetierCible : BusinessSite = mDestinationApresLogin.siteMetierCible
        // Destinations that report NOT_APPLICABLE add no site parameter. ADP destinations pass
        // their enum name.
        if (destinationSiteMetierCible != BusinessSite.NOT_APPLICABLE) {
            loginWithLoginSuccess.appendQueryParameter(PARAMETRE_SITE_METIER_CIBLE, destinationSiteMetierCible.name)
        }

        intentForDimmer.data = loginWithLoginSuccess.build()
        context.startActivity(intentForDimmer)
    }
    companion object {
        const val PARAMETRE_PAGE_ACCUEIL = "page_accueil"
        const val PARAMETRE_ERREUR = "erreur_systeme"
        const val PARAMETRE_SITE_METIER_CIBLE = "siteMetierCible"
        var mDestinationApresLogin: NavigationAuth = DestinationSommaire()
        private var mSkipConfig: Boolean = false

        fun resetDestination() {
            mDestinationApresLogin = DestinationSommaire()
        }
    }
}
