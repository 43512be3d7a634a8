/*
 * Sets up process-wide state when the app starts. attachBaseContext hands the base context to
 * PrefsManager. onCreate then starts Koin with the listed modules and deletes leftover temp
 * images. It plants a logging tree and initializes Firebase, configuration, tracking, API and
 * analytics helpers, then installs lifecycle and crash hooks. The class also observes the process
 * lifecycle, so onStop and onResume fire when the whole app leaves or returns to the foreground,
 * not per activity. Uncaught thread errors and RxJava errors both pass through onExceptionCaught.
 */
package com.gardebex.mobile

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.gardebex.mobile.data.database.room.UserPreferenceDbHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.configuration.AppConfigurationRepository
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.analythicscrash.CrashReportingTree
import com.gardebex.mobile.di.detaileop.detailEopModule
import com.gardebex.mobile.di.hub.hubModule
import com.gardebex.mobile.di.interac.interacModule
import com.gardebex.mobile.di.module.payment.cardPaymentModule
import com.gardebex.mobile.di.navigationsystem.navigationSystemModule
import com.gardebex.mobile.di.navigationsystem.indicator.navigationIndicatorModule
import com.gardebex.mobile.domain.di.userAdviceKoinModule
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.domain.remoteconfig.FirebaseRemoteConfigLogic
import com.gardebex.mobile.domain.trusteddevice.TrustedDeviceLogic
import com.gardebex.mobile.ui.statistique.TrackingIdProvider
import com.gardebex.mobile.ui.util.ImageStorageUtils
import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

/**
 * Main Application entry point of the App
 */
open class ApplicationGardebex : Application(), DefaultLifecycleObserver {

    /**
     * Runs before onCreate, so PrefsManager has the base context before any other startup code
     * reads preferences.
     */
    override fun attachBaseContext(base: Context) {
        PrefsManager.setBasePreferences(base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super<Application>.onCreate()

        // Koin is started first in onCreate, with DEBUG-level Android logging and this application
        // as its context.
        startKoin {
            // use Android logger
            androidLogger(Level.DEBUG)
            // use the Android context given there
            androidContext(this@ApplicationGardebex)
            // load your Android & Kotlin modules
            modules(
                listOf(
                    detailEopModule,
                    cardPaymentModule,
                    userAdviceKoinModule,
                    interacModule,
                    navigationSystemModule,
                    navigationIndicatorModule,
                    hubModule,
                )
            )
        }

        // Delete temp files from last session
        ImageStorageUtils.deleteTempFiles(this)

        // Planted early so Timber calls from the remaining startup steps already reach
        // CrashReportingTree.
        Timber.plant(CrashReportingTree())

        FirebaseApp.initializeApp(applicationContext)

        // Initialize the envs
        AppConfigurationProvider.load(applicationContext)
        AppConfigurationRepository.loadBaseConfiguration()

        //StatistiqueByBanque Initialization
        TrackingIdProvider.recordTrackingId(getString(R.string.mob_application_id_statistique))
        FirebaseAnalyticsHelper.getInstance(this).updateFirebaseUserID()

        ApiProvider.init(this)
        AnalyticsHelper.init(this)
        PrefsManager.ASO.checkIsAppUpdated(this)

        UserPreferenceDbHelper(this).saveOldNotificationConfigurations(this)

        TNRLogic.deleteAllQualtricsProperties(this)
        // Without this registration the onStop and onResume overrides below are never called.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Installed near the end of onCreate, so exceptions thrown by the earlier startup steps do
        // not go through onExceptionCaught.
        setupExceptionHandler()

        FirebaseRemoteConfigLogic.setDefaultsAsync()
    }

    private fun setupExceptionHandler() {
        // setup handler for uncaught exception
        val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        // Wraps whatever handler was installed before this one. The exception is recorded first
        // and then passed on, so the previous behaviour still runs. If there was no earlier
        // handler, nothing more happens after recording.
        Thread.setDefaultUncaughtExceptionHandler { t: Thread?, e ->
            onExceptionCaught(e)

            defaultUncaughtExceptionHandler?.uncaughtException(t, e)
        }

        RxJavaPlugins.setErrorHandler {
            // RxJava often wraps errors it cannot deliver, so the cause is reported when there is
            // one. Errors routed here are only recorded, not rethrown.
            val unpackedException: Throwable = it.cause ?: it

            onExceptionCaught(unpackedException)
        }
    }

    /**
     * Records the exception in AppMonitoring under this class's simple name, then calls
     * AppMonitoring.onDestroy.
     */
    private fun onExceptionCaught(exception: Throwable) {
        AppMonitoring.recordException(ApplicationGardebex::class.java.simpleName, exception)
        AppMonitoring.onDestroy()
    }

    /**
     * Called by ProcessLifecycleOwner when the app as a whole moves to the background.
     */
    override fun onStop(owner: LifecycleOwner) {
        CombinedSession.extendAccesDSession()
    }

    /**
     * Called each time the app returns to the foreground, so the trusted-device step can run many
     * times per process.
     */
    override fun onResume(owner: LifecycleOwner) {
        Timber.d("Application on resume state.")
        TrustedDeviceLogic.registerOrSyncDeviceIfNeeded()
    }
}
