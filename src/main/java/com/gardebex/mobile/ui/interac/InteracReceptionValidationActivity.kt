/*
 * Turns an Interac e-Transfer reception link into a launch of either the native reception screen
 * or a web page. onCreate checks the link's shape, builds the web URL from the pID query value,
 * then checks the session and the business site. Only when both allow it does it register an
 * observer on the lazily created SommaireGlobalViewModel and start loadData. The observer waits
 * for loading to end, sets InteracData.launchedInterac, navigates and finishes. So loadData must
 * follow the observer registration.
 */
package com.gardebex.mobile.ui.interac

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import timber.log.Timber

/**
 * Entry point of the Interac e-Transfer reception deep link.
 *
 * Accepted links : path /deposeriemt, or com.gardebex.mobile://deposeriemt
 */
class InteracReceptionValidationActivity : SMDBaseActivity() {


    /**
     * Read once when the activity object is constructed, before onCreate, so a change of business
     * site afterwards is not seen here.
     */
    private val isADP: Boolean = CombinedSession.userInfo.businessSite == BusinessSite.ADP

    private val isADA: Boolean = CombinedSession.userInfo.businessSite == BusinessSite.ADA

    /**
     * The custom factory builds SommaireGlobalViewModel with the application and defers any other
     * class to the default no-argument creation.
     */
    private val mViewModel: SommaireGlobalViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory(){
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == SommaireGlobalViewModel::class.java) {
                    SommaireGlobalViewModel(application) as T
                }
                else {
                    super.create(modelClass)
                }
            }
        }).get(SommaireGlobalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appLinkIntent: Intent? = intent
        val appLinkUri: Uri? = appLinkIntent?.data?.normalizeScheme()

        if (isValidPath(appLinkUri) || isBypassDevActivated(appLinkUri)) {
            // Null when the link has no pID parameter. The observer then always takes the web
            // route.
            val pId = appLinkUri?.getQueryParameter(P_ID)
            val uriToLaunch: Uri = buildUrlToLaunch(pId)
            Timber.d("Uri to launch : $uriToLaunch")

            // Conditions for success: user logged in and can receive a transfer (allowed by remote config)
            if (CombinedSession.isValid()) {
                // A logged-in user without permission goes to the summary, and a logged-out user
                // goes to the welcome screen. Both paths finish this activity.
                if (canReceiveTransfer()) {
                    setViewModelObservers(pId, uriToLaunch)
                    // Must run after setViewModelObservers, because the navigation happens only
                    // when loadingLiveData reports false.
                    mViewModel.loadData(null)
                } else {
                    Navigate.toSommaire(this)
                    finish()
                }
            } else {
                Navigate.toAccueil(this)
                finish()
            }
        }
    }

    private fun setViewModelObservers(paymentId : String?, uriToLaunch : Uri) {
        // While true, the loader is shown. The first false triggers the navigation and finish.
        mViewModel.loadingLiveData.observe(this) { isDataRefreshing: Boolean ->
            if (isDataRefreshing) {
                showLoader(isDataRefreshing, true)
            } else {
                // Starts interac intent
                InteracData.launchedInterac = true
                // The native route needs both a payment id and canReceiveNatively(). Otherwise
                // uriToLaunch is opened on the web.
                if ((paymentId != null) && canReceiveNatively()) {
                    Navigate.toReceiveInteracTransferNatively(this, paymentId)
                    Timber.d("Deposit en natif Interac")
                } else {
                    Navigate.toReceiveInteracTransferInWeb(this, uriToLaunch)
                    Timber.d("Deposit en web mobile Interac ($uriToLaunch)")
                }
                finish()
            }
        }
    }

    private fun canReceiveNatively(): Boolean {
        // All three must hold: the remote-config flag, the ADP site and
        // InteracData.hasAccessToNewExperience.
        return (RemoteConfigData.isNativeInteracReceptionEnabled() &&
                isADP &&
                InteracData.hasAccessToNewExperience)

    }

    private fun canReceiveTransfer(): Boolean {
        // ADP users are always allowed. ADA users are allowed only when the remote-config flag is
        // on. Any other site is refused.
        return (isADP || (isADA && RemoteConfigData.isADAInteracTransferActive()))
    }

    private fun isValidPath(appLinkUri: Uri?) : Boolean {
        // The comparison ignores case, so /DeposerIEMT matches, while /deposeriemt/ with a
        // trailing slash does not.
        return "/$DEPOSER_IEMT".equals(appLinkUri?.path, ignoreCase = true)
    }

    private fun isBypassDevActivated(appLinkUri: Uri?): Boolean {
        return (appLinkUri?.scheme == "com.gardebex.mobile")
                && DEPOSER_IEMT.equals(appLinkUri.host, ignoreCase = true)
    }

    private fun buildUrlToLaunch(paymentId : String?) : Uri {
        // For ADP with pID abc, the result is the particulier host +
        // /auportADPortail/mobile/Accueil.do?page_accueil=RECEPTION-EMT&pID=abc.
        return if (CombinedSession.userInfo.businessSite == BusinessSite.ADP) {
            Uri.parse(AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST)
                .buildUpon()
                .path(PATH)
                .appendQueryParameter(HOME_PAGE_KEY, HOME_PAGE_VALUE)
                .appendQueryParameter(P_ID, paymentId)
                .build()
        }
        else {
            // Other sites put the id in the path instead, for example cloud host + DEF_PATH + abc.
            Uri.parse(AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST)
                .buildUpon()
                .path("$DEF_PATH$paymentId")
                .build()
        }
    }

    companion object {

        private const val P_ID = "pID"
        private const val HOME_PAGE_KEY = "page_accueil"
        private const val HOME_PAGE_VALUE = "RECEPTION-EMT"
        private const val DEPOSER_IEMT = "deposeriemt"

        private const val DEF_PATH : String = "/public/web/oel/v1/init/virement-interac/paiement/reception/"
        private const val PATH = "/auportADPortail/mobile/Accueil.do"

        private const val DEV : String = "dev"
        private const val QA : String = "qa"
    }
}
