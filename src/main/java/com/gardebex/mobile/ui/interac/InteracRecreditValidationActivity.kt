/*
 * Turns an Interac e-Transfer recredit link into a launch of either the native recredit screen or
 * the web tracking page. Only a link whose path is /recupereriemt goes further. onCreate builds
 * the web URL from pID and then checks the session and the business site. When both pass, it
 * registers the loading observer before calling loadData. The observer sets
 * InteracData.launchedInterac, navigates and finishes once loading reports false.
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
 * Entry point of the Interac e-Transfer recredit deep link.
 *
 * Accepted link : path /recupereriemt
 */
class InteracRecreditValidationActivity : SMDBaseActivity() {

    /**
     * Evaluated at construction from CombinedSession, so the site must already be known before the
     * activity is created.
     */
    private val isADP: Boolean = CombinedSession.userInfo.businessSite == BusinessSite.ADP

    private val isADA: Boolean = CombinedSession.userInfo.businessSite == BusinessSite.ADA

    /**
     * Same factory pattern as the reception activity: SommaireGlobalViewModel gets the
     * application, and any other class uses the default creation.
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

        if (!isValidPathForRecredit(appLinkUri)) {
            if (isBypassDevTest(appLinkUri)) return
        }
        else {
            // This may be null. canRecreditNatively is then never reached, and the web URL is
            // used.
            val pId = appLinkUri?.getQueryParameter(P_ID)
            val uriToLaunch: Uri = buildUrlToLaunch(pId)
            Timber.d("Uri to launch : $uriToLaunch")

            // Conditions for success: user logged in and can recredit a transfer
            if (CombinedSession.isValid()) {
                // Unlike reception, recredit has no remote-config gate here. Both ADP and ADA
                // pass.
                if (canRecredit()) {
                    setViewModelObservers(pId, uriToLaunch)
                    // Must come after the observers are set, because loading ending is what
                    // triggers navigation.
                    mViewModel.loadData(null)
                }
                else {
                    Navigate.toSommaire(this)
                    finish()
                }

            }
            else {
                Navigate.toAccueil(this)
                finish()
            }
        }
    }

    private fun setViewModelObservers(paymentId : String?, uriToLaunch : Uri) {
        // Each true value shows the loader. The first false value leaves for the Interac flow and
        // finishes.
        mViewModel.loadingLiveData.observe(this) { isDataRefreshing: Boolean ->
            if (isDataRefreshing) {
                showLoader(isDataRefreshing, true)
            }
            else {
                // Starts interac intent
                InteracData.launchedInterac = true
                // The native route needs both a payment id and canRecreditNatively(). Otherwise
                // the web route is taken.
                if ((paymentId != null) && canRecreditNatively()) {
                    Navigate.toRecreditInteracTransferNatively(this, paymentId)
                    Timber.d("Recredit en natif Interac")
                } else {
                    Navigate.toRecreditInteracTransferInWeb(this, uriToLaunch)
                    Timber.d("Recredit en web mobile Interac ($uriToLaunch)")
                }
                finish()
            }
        }
    }

    private fun canRecreditNatively(): Boolean {
        // This requires the recredit remote-config flag, the ADP site and access to the new
        // experience.
        return (RemoteConfigData.isNativeInteracRecreditEnabled() &&
                isADP &&
                InteracData.hasAccessToNewExperience)
    }

    private fun buildUrlToLaunch(paymentId : String?) : Uri {
        // For ADP with pID abc, the result is the particulier host +
        // /auportADPortail/mobile/Accueil.do?page_accueil=SUIVI-EMT&pID=abc.
        return if (CombinedSession.userInfo.businessSite == BusinessSite.ADP) {
            Uri.parse(AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST)
                .buildUpon()
                .path(PATH)
                .appendQueryParameter(HOME_PAGE_KEY, HOME_PAGE_VALUE)
                .appendQueryParameter(P_ID, paymentId)
                .build()
        }
        else {
            // Other sites append the id to DEF_PATH under the cloud host, for example
            // …/envoi/suivi/abc.
            Uri.parse(AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST)
                .buildUpon()
                .path("$DEF_PATH$paymentId")
                .build()
        }
    }

    private fun canRecredit() : Boolean {
        return ((isADP || isADA))
    }

    private fun isBypassDevTest(appLinkUri: Uri?): Boolean {
        // normalizeScheme already lowercased the scheme. The host comparison ignores case.
        return (appLinkUri?.scheme == "com.gardebex.mobile")
                && RECUPERER_IEMT.equals(appLinkUri.host, ignoreCase = true)
    }

    private fun isValidPathForRecredit(appLinkUri: Uri?) : Boolean {
        // The path must equal /recupereriemt exactly, apart from case, so a trailing slash fails.
        return "/$RECUPERER_IEMT".equals(appLinkUri?.path, ignoreCase = true)
    }

    companion object {

        private const val P_ID = "pID"
        private const val HOME_PAGE_KEY = "page_accueil"
        private const val HOME_PAGE_VALUE = "SUIVI-EMT"
        private const val RECUPERER_IEMT = "recupereriemt"

        private const val DEF_PATH : String = "/public/web/oel/v1/init/virement-interac/envoi/suivi/"
        private const val PATH = "/auportADPortail/mobile/Accueil.do"

        private const val DEV : String = "dev"
        private const val QA : String = "qa"
    }
}
