package com.gardebex.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.AppInitializer
import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.commun.service.EventBus
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.UserAdviceSessionCache
import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.local.exagens.SecondaryTokenData
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceManager
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceRepository
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.logon.UserInfo
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.trusteddevice.TrustedDeviceBuilder
import com.gardebex.mobile.domain.accueil.MarketingRepository
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.montre.preferences.MontreAppPreferences
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.State
import com.qualtrics.digital.Qualtrics
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber
import java.lang.reflect.Modifier
import com.gardebex.mobile.domain.accueil.MenuLogic as HomeMenuLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic as SummaryMenuLogic

/**
 * The application Robolectric creates for each test (its "Test" + manifest name convention). Each
 * test is a fresh start of the app, but in one JVM: the host first clears what the previous start
 * left that a new process would not have (the start-up library's initialised components, the
 * process lifecycle's state and observers, the view models' factory's application, the Koin context, a
 * running behaviour-capture SDK, the app's own process-wide values) and sets
 * the platform's crash handler (the app's own handlers chain to it), which here fails the test with the app's exception. It puts
 * the device online (an active network with internet, as a phone online has), gives it a location
 * (Montréal's Quartier latin) that every context's location service has, the application's and each
 * activity's own (display-bound) one, as on a phone where they all ask the same system service, and
 * creates the manifest's content providers, as Android does before the application's onCreate
 * (Robolectric leaves that out); then the app starts as on a device.
 */
class TestApplicationGardebex : ApplicationGardebex() {
    override fun attachBaseContext(base: Context) {
        freshProcessStart()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        stopKoin()
        if (MeltaTecClient.getState() != State.STOPPED) MeltaTecClient.stop()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        online()
        located(this)
        registerActivityLifecycleCallbacks(activities)
        installContentProviders()
        // The log trees a previous start planted
        Timber.uprootAll()
        super.onCreate()
        // These take the application from Koin once per process: with a previous start's, the trusted devices' store
        // opened the app's database again in that start's files (and the sign-in wizard's choices made there), the
        // others read that start's preferences (its language, device id, keys' aliases) and files (home's menu)
        listOf(
            TrustedDeviceRepository::class.java, TrustedDeviceManager::class.java, TrustedDeviceBuilder::class.java,
            SecondaryTokenData::class.java, CardDetailsLogic::class.java, HomeMenuLogic::class.java,
        ).forEach { ReflectionHelpers.setField(ReflectionHelpers.getStaticField<Lazy<Context>>(it, "context\$delegate"), "_value", this) }
        // The keys' aliases' preferences, made once from that start's files, are made again on first use
        val aliases = ReflectionHelpers.getStaticField<Lazy<*>>(TrustedDeviceManager::class.java, "sharedPreferences\$delegate")
        ReflectionHelpers.setField(aliases, "initializer", ReflectionHelpers.getStaticField(Class.forName(TrustedDeviceManager::class.java.name + "\$sharedPreferences\$2"), "INSTANCE"))
        ReflectionHelpers.setField(aliases, "_value", ReflectionHelpers.getStaticField(Class.forName("kotlin.UNINITIALIZED_VALUE"), "INSTANCE"))
    }

    /** Whether home has been created in this start. */
    private var homeCreated = false

    /**
     * What home, the first screen to use them, finds in a new process: no marketing fetched (a previous start's is
     * kept ten minutes), and the summary's menus as their initialiser, run again in a copy of the object's class,
     * makes them (no previous summary's functions, the rates' links in the language chosen by then).
     */
    private fun homeFirstCreated() {
        homeCreated = true
        ReflectionHelpers.setStaticField(MarketingRepository::class.java, "cachedMarketingData", null)
        ReflectionHelpers.setStaticField(MarketingRepository::class.java, "isTimerOnGoing", false)
        val type = SummaryMenuLogic::class.java
        val bytes = type.classLoader!!.getResourceAsStream(type.name.replace('.', '/') + ".class")!!.use { it.readBytes() }
        val copy = object : ClassLoader(type.classLoader) { val copy: Class<*> = defineClass(type.name, bytes, 0, bytes.size) }.copy
        copy.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }.forEach {
            ReflectionHelpers.setStaticField(type, it.name, ReflectionHelpers.getStaticField(copy, it.name))
        }
    }

    /**
     * The start-up library, the process lifecycle, the view models' factory and the app's process-wide state as a
     * new process has them: nothing initialised, no observer, no application or value of a previous start.
     */
    private fun freshProcessStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        fun set(field: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
        set("registry", LifecycleRegistry(owner))
        // The view models' factory, which keeps the application it was first made with
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The summary's process-wide loading flags (a card's details leave them off), as a new process has them
        DetentionLogic.loadDataFromBackend = true
        DetentionLogic.loadDataFromBackendAfterPayment = false
        // The local broadcasts' manager, which keeps the application it was first made with, and the watch's
        // preferences, which keep the language a previous start saved
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
        ReflectionHelpers.setStaticField(MontreAppPreferences::class.java, "instance", null)
        // The API clients, which keep the application (and so the language) they were first made with; the app's
        // database, which keeps the sign-in wizard's choices; the Interac reception's flags
        ReflectionHelpers.setStaticField(ApiProvider::class.java, "instance", null)
        ReflectionHelpers.setStaticField(GardebexDataBase::class.java, "INSTANCE", null)
        InteracData.hasAccessToNewExperience = false
        InteracData.launchedInterac = false
        // The app's event bus: a previous start's summary, still listening on it, heard this start's summary and opened
        // its alerts
        ReflectionHelpers.setStaticField(BusProvider::class.java, "eventBus", EventBus())
        // The cookie consent's logic, which starts the consent SDK once an instance: a previous start's kept this
        // start's home from starting it (no banner, and an empty preference centre)
        ReflectionHelpers.setStaticField(OneTrustConsentLogic::class.java, "instance", null)
        // The survey SDK's instance, whose properties were written in the preferences of the start that initialised
        // its project, and the app's flag that initialises that project once a process
        val survey = ReflectionHelpers.callConstructor(Qualtrics::class.java)
        Qualtrics::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            .forEach { ReflectionHelpers.setField(Qualtrics.instance(), it.name, ReflectionHelpers.getField(survey, it.name)) }
        ReflectionHelpers.setStaticField(TNRLogic::class.java, "sdkHasBeenInitialized", false)
        // The member's sessions and details, still signed in from a previous start
        CombinedSession.session.clear()
        CombinedSession.accesDSession.clear()
        CombinedSession.refreshToken = null
        ReflectionHelpers.setStaticField(CombinedSession::class.java, "userInfo", UserInfo())
        CombinedSession.userAdviceSessionCache = UserAdviceSessionCache()
    }

    private fun online() {
        val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun located(context: Context) {
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.5128
            longitude = -73.5590
            accuracy = 10f
            time = System.currentTimeMillis()
        }
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(here)
    }

    /** The screens created and not yet destroyed, in the order they were created: the task's stack, its top last. */
    val screens = mutableListOf<Activity>()

    /**
     * Each activity's context, before the activity is created, has the device's location too (and the first home what
     * a new process has); each activity is in [screens] until destroyed.
     */
    private val activities = object : ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            located(activity)
            if (activity is HomeActivity && !homeCreated) homeFirstCreated()
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { screens -= activity }
    }

    private fun installContentProviders() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers.orEmpty().forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
    }
}
