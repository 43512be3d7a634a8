/*
 * Wraps one shared Firebase Remote Config instance. The instance gets its settings and XML
 * defaults the first time it is accessed. fetchConfig then fetches and activates values, and only
 * on success starts TNR and OneTrust and logs the active values.
 */
package com.gardebex.mobile.domain.remoteconfig

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.ui.util.extensions.toCompletable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable
import timber.log.Timber

object FirebaseRemoteConfigLogic {

    private const val CACHE_EXPIRATION_DEV = 600L
    private const val CACHE_EXPIRATION = 3600L

    private val cacheExpiration by lazy {
        CACHE_EXPIRATION
    }

    /**
     * Built on first access, so the first use of config, setDefaultsAsync or fetchConfig applies
     * the one-hour minimum fetch interval and the XML defaults; neither asynchronous call is
     * awaited here.
     */
    internal val config: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(cacheExpiration)
                    .build()
            )

            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    fun setDefaultsAsync() {
        config.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetchConfig(context: Context): Completable {
        // doOnComplete runs only after fetch and activation succeed, so on error neither SDK is
        // started and nothing is logged; both SDKs receive the application context, not the
        // caller's context.
        return config.fetchAndActivate().toCompletable()
            .doOnComplete {
                context.applicationContext.apply {
                    TNRLogic.initTnrIfNotAlreadyInitialized(this)
                    OneTrustConsentLogic.getInstance(this).triggerSdkStart(true)
                }

                logNewRemoteConfig()
            }
    }

    private fun logNewRemoteConfig() {
        // An empty prefix matches every key, so each active key is logged as key:value, separated
        // by commas.
        Timber.d("New RemoteConfig: {%s}", config.getKeysByPrefix("").joinToString(",") { "$it:${config.getString(it)}" })
    }
}
