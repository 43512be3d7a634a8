package com.gardebex.mobile.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.ui.util.extensions.isEmpty
import java.util.UUID

@SuppressLint("ApplySharedPref")
object PrefsManager {
    private const val PREFS_NAME = "com.gardebex.prefs"

//				AUTHENTIFICATION

    private const val PREF_DEVICE_ID = "com.gardebex.mobile.preferences.device_id"
    private const val PREF_USER_ID = "com.gardebex.mobile.preference.string.user.id"
    private const val PREFERENCE_TOKEN_APPAREIL_KEY = "org.gardebex.scmpa.token.appareil"
    private const val PREF_FIREBASE_INSTANCE_ID =
        "com.gardebex.mobile.preference.string.firebase.instance.id"
    private const val PREF_ACCOUNT_ID = "com.gardebex.mobile.preferences.account_id"

//				PLATEFORME

    const val PLATFORM_PHONE = "android"
    const val PLATFORM_TABLET = "androidTablette"

//				LANGUE - PAYS

    private const val LANGUE_EN = "en"
    const val LANGUE_FR = "fr"
    private const val LANGUE_PAYS = "CA"

//				PROVINCE

    private const val PREF_CODE_PROVINCE = "com.gardebex.mobile.preferences.province"
    const val PROVINCE_ON = "on"
    const val PROVINCE_QC = "qc"

//				WEBVIEW

    private const val PREF_WEBVIEW_OVERLAY_ENABLED =
        "com.gardebex.mobile.webview_overlay.function_is_enabled"

//              ASSURANCES

    private const val PREF_ASSURANCE_NUMERO_INDIVIDU =
        "com.gardebex.mobile.preferences.insurance.no_individu"

//              WIDGETS & SERVICES

    private const val PREF_ACCUEIL_SERVICE_LAST_VERIFICATION =
        "com.gardebex.mobile.service_acceuil.derniere_verification"

//              MONTOIT

    private const val PREF_MONTOIT_STATUS_LOAN =
        "com.gardebex.mobile.preference.string.montoit_color_status_loan"

    private const val PREF_MONTOIT_STATUS_HABITATION =
        "com.gardebex.mobile.preference.string.montoit_color_status_habitation"

//              MIGRATION CHECK

    private const val PREF_FAVORIS_HAS_MIGRATED =
        "com.gardebex.mobile.favoris.migration.has_been_migrated"

//				HELPERS

    private inline fun <reified T> get(
        key: String,
        defaultValue: T,
        context: Context,
        prefsName: String = ""
    ): T {
        // An empty prefsName selects the default preferences file.
        val prefs: SharedPreferences =
            if (prefsName.isNotEmpty()) context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
        // Reified T picks the typed getter. Any other type throws at runtime.
        return when (T::class) {
//          primitive types
            Boolean::class -> prefs.getBoolean(key, defaultValue as Boolean) as T
            // The non-null default covers an absent key.
            String::class -> prefs.getString(key, defaultValue as String)!! as T
            Int::class -> prefs.getInt(key, defaultValue as Int) as T
            Float::class -> prefs.getFloat(key, defaultValue as Float) as T
            Long::class -> prefs.getLong(key, defaultValue as Long) as T
            else -> throw Exception("Type ${T::class.java.simpleName} cannot be stored in Shared Preferences.")
        }
    }

    private inline fun <reified T> put(key: String, value: T, context: Context, prefsName: String = "") {
        val prefs =
            if (prefsName.isNotEmpty()) context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)

        // edit { } applies asynchronously by default. An unsupported type throws inside the block,
        // before anything is applied.
        prefs.edit { when(T::class) {
            //          primitive types
            Boolean::class -> putBoolean(key, value as Boolean)
            String::class -> putString(key, value as String)
            Int::class -> putInt(key, value as Int)
            Float::class -> putFloat(key, value as Float)
            Long::class -> putLong(key, value as Long)
            else -> throw Exception("Type ${T::class.java.simpleName} cannot be stored in Shared Preferences.")
        } }
    }

    /**
     * This always removes from the default file, never from a named one.
     */
    private fun removePref(key: String, context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            remove(key)
        }
    }

    @JvmStatic 
    fun setBasePreferences(context: Context) {
       // The province is seeded from the string resource only when none is stored and the flavor
       // is not Gardebex. A stored choice is never overwritten here.
       if (getCodeProvince(context).isEmpty() && !Constants.IS_FLAVOR_GARDEBEX) {
            setCodeProvince(
                context = context,
                codeProvince = context.getString(R.string.code_province)
            )
        }

        // The ID is created only when none is stored. After that it stays fixed until the
        // preferences are cleared.
        if (getDeviceId(context).isEmpty()) {
            val newDeviceId = generateDeviceId()
            put(
                key = PREF_DEVICE_ID,
                value = newDeviceId,
                context = context
            )
        }

        // This runs on every call, so each call resets the last verification time to 0, not only
        // the first launch.
        put(
            key = PREF_ACCUEIL_SERVICE_LAST_VERIFICATION,
            value = 0L,
            context = context
        )

        // The device locale decides the language only the first time. After that, toggleLangue
        // changes it.
        if (!isLangueDansPreferences(context = context)) {
            val isAppareilEnFrancais = isAppareilEnFrancais(context = context)
            setLangue(context = context, isFrancais = isAppareilEnFrancais)
        }
    }

    private fun generateDeviceId() = UUID.randomUUID().toString()

    private fun setLangue(context: Context, isFrancais: Boolean) {
        val resKey = context.getString(R.string.preference_key_information_code_langue)
        val langueAMettreDansLesPreferences = if (isFrancais) LANGUE_FR else LANGUE_EN
        put(
            key = resKey,
            value = langueAMettreDansLesPreferences,
            context = context
        )
    }

    @JvmStatic
    fun toggleLangue(context: Context) {
        // Each call flips between fr and en.
        val estEncoreEnFrancais = isLangueFrancais(context = context)
        setLangue(context = context, isFrancais = !estEncoreEnFrancais)
    }

    private fun isAppareilEnFrancais(context: Context): Boolean {
        // getFirstMatch picks the first device locale that matches French or English. Anything
        // other than French, including null, gives English.
        val devicesLocale =
            context.resources.configuration.locales.getFirstMatch(arrayOf(LANGUE_FR, LANGUE_EN))
        val estEnFrancais = (devicesLocale?.language == LANGUE_FR)
        return estEnFrancais
    }

}
