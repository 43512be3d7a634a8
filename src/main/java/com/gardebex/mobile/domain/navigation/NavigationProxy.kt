/*
 * Wraps a Navigation and decides, when navigate is called, what runs first. A destination that
 * needs authentication while CombinedSession is invalid goes through DestinationLogin. A
 * destination whose update content reports a newer app version shows DestinationAnnonce. Otherwise
 * the wrapped destination runs, or home runs when it is null.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj
import com.gardebex.mobile.data.util.VersionUtilitaire
import timber.log.Timber

/**
 * The NavigationProxy is usually responsible for encapsulating another Destination while performing pre-navigation step
 */
class NavigationProxy @JvmOverloads constructor(private var mDestination: Navigation?, private val mSkipConfig: Boolean = false) : Navigation {

    /**
     * The branches are exclusive and checked in order, so the login check takes precedence over
     * any announcement.
     */
    override fun navigate(context: Context) {
        Timber.d("NavigationProxy.Navigate")
        /* User isn't logged in, wrap the original destination within the logon flow */
        if (mDestination is NavigationAuth && !CombinedSession.isValid()) {
            // A transactional destination not opened from the balance info is replaced by the
            // summary before login. The field keeps that replacement for later calls on this
            // proxy.
            if (mDestination is DestinationFureteurTransactionnel && !(mDestination as DestinationFureteurTransactionnel).isFromInfoSolde) {
                mDestination = DestinationSommaire()
                DestinationLogin(mDestination as NavigationAuth, mSkipConfig).navigate(context)
                return
            }
            /* Pour le consulter son solde, on skip la config force biométrie */
            if (mDestination is DestinationInfoSoldeConfig) {
                DestinationLogin(mDestination as NavigationAuth, true).navigate(context)
            } else {
                DestinationLogin(mDestination as NavigationAuth, mSkipConfig).navigate(context)
            }
        } else if (mDestination is NavigationAvecAnnonce && annonceAAfficher(context, (mDestination as NavigationAvecAnnonce).mUpdateContent)) {
            // When the action is continue, the wrapped destination is launched and the
            // announcement is still launched after it; otherwise only the announcement runs.
            if (estActionContinuer(context, (mDestination as NavigationAvecAnnonce).mUpdateContent)) {
                mDestination!!.navigate(context)
            }
            val mUpdateContent = (mDestination as NavigationAvecAnnonce).mUpdateContent
            DestinationAnnonce(mUpdateContent, false).navigate(context)
        } else if (mDestination != null) {
            mDestination?.navigate(context)
        } else {
            DestinationAccueil(false).navigate(context)
        }
    }

    /**
     * Returns false when the update content or its versionInferieureA is null, and otherwise
     * returns the version check's result.
     */
    private fun annonceAAfficher(context: Context, updateContent: Maj?): Boolean {
        var annonceAAfficher = false
        updateContent?.let { maj ->
            maj.versionInferieureA?.let {
                annonceAAfficher = VersionUtilitaire.isNouvelleAppVersionDisponible(context, it)
            }
        }
        return annonceAAfficher
    }

    /**
     * Picks the French or English action text from the language preference and lowercases it, so
     * "ACTION_CONTINUER" matches; a null action or text gives false.
     */
    private fun estActionContinuer(context: Context, updateContent: Maj?): Boolean {
        var estActionContinuer = false
        updateContent?.let { maj ->
            estActionContinuer = if (PrefsManager.isLangueFrancais(context)) {
                maj.action?.fr?.lowercase()?.compareTo("action_continuer") == 0
            } else {
                maj.action?.en?.lowercase()?.compareTo("action_continuer") == 0
            }
        }
        return estActionContinuer
    }
}
