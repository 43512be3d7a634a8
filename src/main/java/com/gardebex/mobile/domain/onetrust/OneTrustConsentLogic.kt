/*
 * Drives cookie consent from one shared instance: once a start request arrives, it either starts
 * the consent SDK or, when remote config turns the SDK off, applies default Firebase consent
 * values itself. The SDK's start callback sets a second LiveData, which an activity watches to
 * show the banner. Later category consent changes arrive as broadcasts, and a receiver maps them
 * onto Firebase analytics and ad storage consent and onto crash and performance monitoring. Both
 * LiveData observers react to the latest value whenever they attach, and the sdkStartNeeded flag
 * makes the start work happen at most once.
 */
package com.gardebex.mobile.domain.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.consentement_cookies.ConsentementCookies
import com.gardebex.consentement_cookies.ConsentementCookiesTheme
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import java.util.Locale

import timber.log.Timber

class OneTrustConsentLogic(context: Context) {

    companion object {
        @Volatile
        private var instance: OneTrustConsentLogic? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from both constructing it. After
         * the first call, the context argument is ignored.
         */
        fun getInstance(context: Context): OneTrustConsentLogic {
            return instance ?: synchronized(this) {
                instance ?: OneTrustConsentLogic(context).also { instance = it }
            }
        }
    }

    /**
     * Start request: triggerSdkStart(true) asks for a start, and the observer sets it back to
     * false after the start work.
     */
    private val onSdkStartMutableLiveData = MutableLiveData<Boolean>()

    private val onSdkStartLiveData: LiveData<Boolean>
        get() = onSdkStartMutableLiveData

    /**
     * Set by the SDK callback, true on success and false on failure, and read to decide whether to
     * show the banner.
     */
    private val onSdkStartSuccessMutableLiveData = MutableLiveData<Boolean>()
    private val onSdkStartSuccessLiveData: LiveData<Boolean>
        get() = onSdkStartSuccessMutableLiveData

    /**
     * Once this is false, later true triggers in startSdkIfNeeded do nothing, unless a caller sets
     * it back to true.
     */
    var sdkStartNeeded = true
    /**
     * Read once from string resources at construction and passed with appId to startSDK.
     */
    private val domain = context.getString(R.string.onetrust_domain)
    private val appId = context.getString(R.string.onetrust_app_id)

    fun triggerSdkStart(value: Boolean) {
        onSdkStartMutableLiveData.value = value
    }

    /**
     * The observer is tied to the activity lifecycle and also receives the current value on
     * attach. Each call adds another observer, but the sdkStartNeeded check keeps the start from
     * running twice.
     */
    fun startSdkIfNeeded(activity: AppCompatActivity) {
        onSdkStartLiveData.observe(activity) { shouldStartSdk ->
            if (shouldStartSdk && sdkStartNeeded) {
                // RemoteConfigData.isConsentCookieEnabled, retrieved from the backend, tells whether the Onetrust SDK is used.
                // If it is, we start the Onetrust SDK with startSDK() which allows the user to manage his consents.
                // Otherwise, we manage the Firebase consent based on RemoteConfigData.consentCookiesAnalyticsDefaultValue.
                if (RemoteConfigData.isConsentCookieEnabled()) {
                    ConsentementCookies.startSDK(
                        activity,
                        domain,
                        appId,
                        Locale.getDefault().language,
                        getSdkParams(),
                        getOTCallback()
                    )
                } else {
                    // Example: a default of true gives analytics GRANTED, while ad storage is set
                    // to DENIED in this branch either way.
                    val granted = RemoteConfigData.getConsentCookiesAnalyticsDefaultValue()
                    val analyticsConsent = if (granted)
                        FirebaseAnalytics.ConsentStatus.GRANTED
                    else
                        FirebaseAnalytics.ConsentStatus.DENIED

                    updateFirebaseAnalyticsStorageConsent(analyticsConsent, activity)
                    updateFirebaseAdStorageConsent(FirebaseAnalytics.ConsentStatus.DENIED, activity)
                }
                // Clearing the flag first means the false value set next re-runs this observer,
                // and the if skips it.
                sdkStartNeeded = false
                triggerSdkStart(false)
            }
        }
    }

    private val otCategoryConsentUpdateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Any status other than consent given, including a missing extra, counts as
                // denied.
                val consentStatus = getConsentStatus(intent)

                val firebaseConsent = when (consentStatus) {
                    true -> FirebaseAnalytics.ConsentStatus.GRANTED
                    false -> FirebaseAnalytics.ConsentStatus.DENIED
                }

                // Actions other than the two categories leave everything unchanged. The
                // performance category drives three settings, and advertising drives only ad
                // storage.
                when (action) {
                    ConsentCategory.PERFORMANCE.value -> {
                        enableOrDisableFirebaseCrashlyticsDataCollection(consentStatus)
                        enableOrDisableFirebasePerformanceDataCollection(consentStatus)
                        updateFirebaseAnalyticsStorageConsent(firebaseConsent, context)
                    }

                    ConsentCategory.ADVERTISING.value -> {
                        updateFirebaseAdStorageConsent(firebaseConsent, context)
                    }
                }
            }
        }

    /**
     * Registers only the two category actions, and as not exported, so broadcasts from other apps
     * are not delivered.
     */
    fun registerReceiver(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConsentCategory.PERFORMANCE.value)
        intentFilter.addAction(ConsentCategory.ADVERTISING.value)
        ContextCompat.registerReceiver(
            context,
            otCategoryConsentUpdateReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun checkIfSdkStartedAndShowBanner(activity: AppCompatActivity) {
        // Shows the banner each time the value becomes true. A false value from a failed start
        // shows nothing.
        onSdkStartSuccessLiveData.observe(activity) { shouldShowBanner ->
            if (shouldShowBanner) {
                ConsentementCookies.showBanner(activity, ConsentementCookiesTheme)
            }
        }
    }

    fun showPreferenceCenterUI(context: Context) {
        ConsentementCookies.showPreferenceCenter(context, ConsentementCookiesTheme)
    }

    fun getOTConsentJSForWebView(context: Context): String {
        return ConsentementCookies.getOTConsentJSForWebView(context)
    }

    fun unregisterReceiver(context: Context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught and logged, so calling this twice or before registerReceiver does not crash.
        try {
            context.unregisterReceiver(otCategoryConsentUpdateReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e("Receiver is not registered")
        }
    }

    private enum class ConsentCategory(val value: String) {
        PERFORMANCE("C0002"),
        ADVERTISING("C0004")
    }

    /**
     * Status codes read from the broadcast extra. A missing extra falls back to the not-collected
     * value.
     */
    private enum class ConsentUpdateStatus(val value: Int) {
        CONSENT_NOT_COLLECTED(-1),
        CONSENT_IS_NOT_GIVEN(0),
        CONSENT_IS_GIVEN(1)
    }

    private fun getSdkParams(): OTSdkParams {
        // Builds the SDK parameters with no options set on the builder.
        return OTSdkParams.SdkParamsBuilder.newInstance().build()
    }

    private fun getOTCallback(): OTCallback {
        return object : OTCallback {
            /**
             * Success allows the banner. Failure disables it and reports the response message as
             * an exception.
             */
            override fun onSuccess(otSuccessResponse: OTResponse) {
                onSdkStartSuccessMutableLiveData.value = true
            }

            override fun onFailure(otErrorResponse: OTResponse) {
                onSdkStartSuccessMutableLiveData.value = false
                AppMonitoring.recordException("Onetrust", Exception(otErrorResponse.responseMessage))
            }
        }
    }

    private fun getConsentStatus(intent: Intent): Boolean {
        val consentStatus: Int = intent.getIntExtra(
            "OTT_EVENT_STATUS",
            ConsentUpdateStatus.CONSENT_NOT_COLLECTED.value
        )
        // Example: an extra of 1 gives true, while 0, -1 or a missing extra gives false.
        return consentStatus == ConsentUpdateStatus.CONSENT_IS_GIVEN.value
    }

    private fun enableOrDisableFirebaseCrashlyticsDataCollection(enabled: Boolean) {
        AppMonitoring.enableCrashMonitoring(enabled)
    }

    private fun enableOrDisableFirebasePerformanceDataCollection(enabled: Boolean) {
        // Performance monitoring needs both user consent and the remote flag. Crash monitoring
        // above needs only consent.
        AppMonitoring.enablePerformanceMonitoring(
            enabled && RemoteConfigData.Firebase.isFirebasePerformanceEnabled()
        )
    }

    fun updateFirebaseAnalyticsStorageConsent(
        consentStatus: FirebaseAnalytics.ConsentStatus,
        context: Context
    ) {
        // Sends a one-entry map, so this call names only analytics storage.
        FirebaseAnalyticsHelper.setConsent(
            context,
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to consentStatus
            )
        )
    }

    fun updateFirebaseAdStorageConsent(
        consentStatus: FirebaseAnalytics.ConsentStatus,
        context: Context
    ) {
        FirebaseAnalyticsHelper.setConsent(
            context,
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to consentStatus
            )
        )
    }
}
