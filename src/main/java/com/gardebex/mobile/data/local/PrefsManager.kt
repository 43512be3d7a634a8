package com.gardebex.mobile.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.gardebex.mobile.BuildConfig
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.local.util.getPackageInfoCompat
import com.gardebex.mobile.ui.util.extensions.isEmpty
import timber.log.Timber
import java.util.Locale
import java.util.UUID

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, so a
 * read right after this call already sees the new value.
 */
inline fun SharedPreferences.editMe(operation: SharedPreferences.Editor.() -> Unit) {
    edit().apply { operation(this) }.apply()
}

// Reads a typed value from the given preference file, or from the default preferences when no file is given.
inline fun <reified T> getSharedPreference(
    context: Context,
    key: String,
    defaultValue: T,
    preferenceFile: String = "",
): T {
    // An empty preferenceFile selects the default preferences, so a blank file name cannot be used
    // as its own file.
    val prefs =
        if (preferenceFile.isNotEmpty()) {
            context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE)
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
        }

    // Each cast is guarded by the matching T::class branch, so the value passed in and the one
    // returned always have the type the branch reads.
    @Suppress("UNCHECKED_CAST")
    return when (T::class) {
        // The typed getter throws ClassCastException if the key was stored with another type, so
        // each key must keep one type everywhere.
        Boolean::class -> prefs.getBoolean(key, defaultValue as Boolean) as T
        String::class -> prefs.getString(key, defaultValue as String)!! as T
        Int::class -> prefs.getInt(key, defaultValue as Int) as T
        Float::class -> prefs.getFloat(key, defaultValue as Float) as T
        Long::class -> prefs.getLong(key, defaultValue as Long) as T
        else -> throw Exception("Type ${T::class.java.simpleName} cannot be stored in Shared Preferences.")
    }
}

// Writes a typed value to the given preference file, or to the default preferences when no file is given.
inline fun <reified T> setSharedPreference(
    context: Context,
    key: String,
    value: T,
    preferenceFile: String = "",
) {
    val prefs =
        if (preferenceFile.isNotEmpty()) {
            context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE)
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
        }

    // The Editor is filled and then committed with apply(), so a throw for an unsupported type
    // leaves the key unchanged.
    prefs.editMe {
        when (T::class) {
            Boolean::class -> putBoolean(key, value as Boolean)
            // The String branch alone accepts null.
            String::class -> putString(key, value as String?)
            Int::class -> putInt(key, value as Int)
            Float::class -> putFloat(key, value as Float)
            Long::class -> putLong(key, value as Long)
            else -> throw Exception("Type ${T::class.java.simpleName} cannot be stored in Shared Preferences.")
        }
    }
}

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


    /**
     * L'instant de la dernière vérification du service d'accueil.
     *
     * @param context      Le context du scope.
     * @param derniereVerification Le timestamp de la dernière vérification.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun setServiceAcceuilDerniereVerification(
        context: Context,
        derniereVerification: Long?
    ) {
        // A null argument throws NullPointerException here, before preferences are opened, so
        // nothing is written.
        val verification: Long = derniereVerification!!
        // apply() updates the in-memory copy at once, so a following get sees the new value,
        // while the disk write happens in the background.
        setSharedPreference(context, PREF_ACCUEIL_SERVICE_LAST_VERIFICATION, verification)
    }

    /**
     * L'instant de la dernière vérification du service d'accueil.
     *
     * @param context Le context du scope.
     * @return Une valeur de 'l'instant de la dernière vérification du service'.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getServiceAcceuilDerniereVerification(context: Context): Long {

        // 0 is returned until a first check has been stored, which callers see as the epoch.
        // getLong throws ClassCastException if this key was ever stored with another type,
        // so the writer must keep using putLong.
        return getSharedPreference(context, PREF_ACCUEIL_SERVICE_LAST_VERIFICATION, 0L)
    }

    /**
     * Flag interne indiquant si la webview superposée (overlay) est activée.
     *
     * @param context Le context du scope.
     * @return true si la fonctionnalité est activée.
     */
    @JvmStatic
    fun isWebviewOverlayEnabled(context: Context): Boolean {
        // The overlay stays disabled until setWebviewOverlayEnabled has stored a value.
        return getSharedPreference(context, PREF_WEBVIEW_OVERLAY_ENABLED, false)
    }

    /**
     * Flag interne indiquant si la webview superposée (overlay) est activée.
     *
     * @param context     Le context du scope.
     * @param isEnabled true si la fonctionnalité est activée.
     */
    @JvmStatic
    fun setWebviewOverlayEnabled(
        context: Context,  isEnabled: Boolean
    ) {
        setSharedPreference(context, PREF_WEBVIEW_OVERLAY_ENABLED, isEnabled)
    }


    /**
     * Retourne la version de l'OS. Ex, pour android de base, ce serait la version de android utilisée.
     * @return String représentant la version de l'os.
     */
    @JvmStatic
    fun getVersionOS(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Retourne la plateforme android ou androidTablette si l'application roule sur une tablette.
     * @return String de plateforme
     */
    @JvmStatic
    fun getPlateforme(context: Context): String {
        // The flag comes from a resource, so the answer follows the resource qualifiers of the
        // current configuration, not the screen measured at run time.
        return if (context.resources.getBoolean(R.bool.application_value_est_tablette)) {
            PLATFORM_TABLET
        } else {
            PLATFORM_PHONE
        }
    }

    /**
     * Indique si l'application roule sur un tablette.
     * @param context
     * @return True si roule sur une tablette
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.application_value_est_tablette)
    }

    /**
     * Retourne true si la langue est dans les préférences de l'utilisateur.
     * @param context
     * @return true si la langue est dans les préférences.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun isLangueDansPreferences(context: Context): Boolean {
        // The key is read from a string resource, unlike the literal keys above; whatever
        // stores the language must use the same resource.
        val preferenceKeyApplication = context.getString(R.string.preference_key_information_code_langue)
        val pres = getSharedPreference(context, preferenceKeyApplication, "")
        // A stored empty string is treated the same as no stored language.
        return pres.length > 0
    }

    /**
     * Retourne true si la langue est le français.
     * @param context
     * @return true si la langue est le français
     */
    @JvmStatic
    fun isLangueFrancais(context: Context): Boolean {
        val preferenceKeyApplication = context.getString(R.string.preference_key_information_code_langue)
        val pres = getSharedPreference(context, preferenceKeyApplication, "")
        // The match is exact and case-sensitive: "FR", "fr-CA" or an absent value all give
        // false.
        return pres == LANGUE_FR
    }

    /**
     * Retourne le code langue. Ex fr ou en.
     * @param context
     * @return le code langue
     */
    @JvmStatic
    fun getCodeLangue(context: Context): String {
        // Anything other than a stored "fr", including no stored language, yields "en".
        return if (isLangueFrancais(context)) LANGUE_FR else LANGUE_EN
    }

    /**
     * Retourne la langue et la région au format Accept-Language. Ex fr-CA.
     * @param context
     * @return la string
     */
    @JvmStatic
    fun getAcceptLanguageFormat(context: Context): String {
        // The locale is built twice, reading preferences each time; the result is always
        // "fr-CA" or "en-CA".
        return getLocale(context).language + "-" + getLocale(context).country
    }

    /**
     * Retourne la locale selon les préférences de l'utilisateur.
     * @param context
     * @return a locale
     */
    @JvmStatic
    fun getLocale(context: Context): Locale {
        // The region is always CA; only the language depends on the stored preference.
        return Locale(if (isLangueFrancais(context)) LANGUE_FR else LANGUE_EN, LANGUE_PAYS)
    }



    /**
     * False is returned until setHasBeenMigrated has run.
     */
    @Throws(Exception::class)
    fun hasBeenMigrated(context: Context): Boolean {
        return getSharedPreference(context, PREF_FAVORIS_HAS_MIGRATED, false)
    }


    /**
     * The seen value is stored under the favourites migration key read by hasBeenMigrated.
     */
    @Throws(Exception::class)
    fun setHasBeenMigrated(context: Context, seen: Boolean) {
        // The write reaches disk asynchronously; a process kill right after this call can lose it.
        setSharedPreference(context, PREF_FAVORIS_HAS_MIGRATED, seen)
    }


    @JvmStatic
    fun getDeviceId(context: Context): String {
        // These accessors read and write the app's default shared preferences; all their keys
        // share that single store and must stay distinct.
        // A missing key returns the "" default, so callers get an empty string rather than
        // null. If the key holds a non-String value, getString throws ClassCastException.
        return getSharedPreference(context, PREF_DEVICE_ID, "")
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getAccountId(context: Context): String {
        return getSharedPreference(context, PREF_ACCOUNT_ID, "")
    }

    @JvmStatic
    fun getCodeProvince(context: Context): String {
        return getSharedPreference(context, PREF_CODE_PROVINCE, "")
    }

    /**
     * This writes the same key that getCodeProvince reads. Storing "" here makes the value
     * indistinguishable from one that was never set.
     */
    @JvmStatic
    fun setCodeProvince(context: Context, codeProvince: String) {
        // apply() updates the in-memory copy at once, so a read straight after this sees
        // the new value. The disk write happens later and reports no failure.
        setSharedPreference(context, PREF_CODE_PROVINCE, codeProvince)
    }

    @JvmStatic
    fun getFirebaseInstanceId(context: Context): String {
        // This key uses the "preference.string" prefix, unlike the "preferences" keys
        // above. Readers and writers must use the exact same spelling or they will see "".
        return getSharedPreference(context, PREF_FIREBASE_INSTANCE_ID, "")
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getUserId(context: Context): String {
        return getSharedPreference(context, PREF_USER_ID, "")
    }


    /**
     * Its key must match getFirebaseInstanceId's key character for character.
     */
    fun putFirebaseInstanceId(context: Context, instanceId: String) {
        setSharedPreference(context, PREF_FIREBASE_INSTANCE_ID, instanceId)
    }

    /**
     * As with putFirebaseInstanceId, this uses apply(), so the write is asynchronous. The key must
     * match getUserId's key exactly.
     */
    fun putUserId(context: Context, userId: String) {
        setSharedPreference(context, PREF_USER_ID, userId)
    }

    /**
     * A missing value yields "", the same as for the other String getters.
     */
    fun getInsuranceNoIndividu(context: Context): String {
        return getSharedPreference(context, PREF_ASSURANCE_NUMERO_INDIVIDU, "")
    }

    /**
     * Jeton de l'appareil Info-solde (SCMPA), gardé dans le fichier "com.gardebex.prefs" avec les
     * autres valeurs Info-solde.
     */
    @JvmStatic
    fun getPreferenceTokenAppareilKey(context: Context): String =
        get(key = PREFERENCE_TOKEN_APPAREIL_KEY, defaultValue = "", context = context, prefsName = PREFS_NAME)

    @JvmStatic
    fun setPreferenceTokenAppareilKey(context: Context, tokenAppareil: String) {
        put(key = PREFERENCE_TOKEN_APPAREIL_KEY, value = tokenAppareil, context = context, prefsName = PREFS_NAME)
    }

    @JvmStatic
    fun getMontoitStatusLoan(context: Context): String =
        get(key = PREF_MONTOIT_STATUS_LOAN, defaultValue = "", context = context)

    @JvmStatic
    fun setMontoitStatusLoan(context: Context, status: String) {
        put(key = PREF_MONTOIT_STATUS_LOAN, value = status, context = context)
    }

    @JvmStatic
    fun getMontoitStatusHabitation(context: Context): String =
        get(key = PREF_MONTOIT_STATUS_HABITATION, defaultValue = "", context = context)

    @JvmStatic
    fun setMontoitStatusHabitation(context: Context, status: String) {
        put(key = PREF_MONTOIT_STATUS_HABITATION, value = status, context = context)
    }

    /**
     * Retourne la version de l'application. Ex: 8.18.0
     */
    @JvmStatic
    fun getVersionApplication(): String = BuildConfig.VERSION_NAME

    // Kotlin callers also read the two versions as properties.
    val versionApplication: String
        @JvmName("versionApplicationValue") get() = getVersionApplication()

    val versionOS: String
        @JvmName("versionOSValue") get() = getVersionOS()

    fun getNormalSharedPrefs(context: Context): SharedPreferences {
        // PREFS_NAME is never empty, so this always opens the private "com.gardebex.prefs"
        // file.
        val useSharedPreferencesSPMPA = PREFS_NAME.isNotEmpty()
        return if (useSharedPreferencesSPMPA) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
        }
    }

    /**
     * T is taken from defaultValue at the call site, so get("k", 0) reads with getInt and get("k",
     * "") with getString. Only these five types are accepted; any other type throws.
     */
    inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T = when (T::class) {
        Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        String::class -> getString(key, defaultValue as String)!! as T
        Int::class -> getInt(key, defaultValue as Int) as T
        Float::class -> getFloat(key, defaultValue as Float) as T
        Long::class -> getLong(key, defaultValue as Long) as T

        else -> throw Exception("Type ${T::class.java.simpleName} cannot be stored in Shared Preferences.")
    }

    /**
     * These keys live in the "pref_aso" file, not in the default preferences.
     */
    object ASO {
        private const val PREF_LOGIN_COUNT = "_login_count"
        private const val PREF_LAST_DISPLAY_TNR_DATE = "_last_display_tnr_date"
        private const val PREF_LAST_DISPLAY_ASO_DATE = "_last_display_aso_date"
        private const val PREF_LAST_VERSION_NAME = "_last_version_name"
        private const val PREF_ASO = "pref_aso"

        /**
         * Zero when nothing has been stored yet.
         */
        fun getLoginCount(context: Context): Int =
            getSharedPreference(
                context,
                key = PREF_LOGIN_COUNT,
                defaultValue = 0,
                preferenceFile = PREF_ASO,
            )

        /**
         * Read then write: a count of 0 becomes 1, and 4 becomes 5.
         */
        fun incrementLoginCount(context: Context) {
            setSharedPreference(
                context,
                PREF_LOGIN_COUNT,
                getLoginCount(context) + 1,
                PREF_ASO,
            )
        }

        private fun resetLoginCount(context: Context) {
            setSharedPreference(
                context,
                PREF_LOGIN_COUNT,
                0,
                PREF_ASO,
            )
        }

        /**
         * The login count restarts at 0 whenever the installed versionName differs from the one
         * stored at the last check. On any error the count is kept and the error is only logged.
         */
        fun checkIsAppUpdated(context: Context) {
            try {
                val pInfo = context.packageManager.getPackageInfoCompat(context.packageName, 0)
                val versionName = pInfo.versionName ?: ""
                val lastVersionName = getSharedPreference(context, PREF_LAST_VERSION_NAME, "", PREF_ASO)
                if (versionName != lastVersionName) {
                    resetLoginCount(context)
                    setSharedPreference(context, PREF_LAST_VERSION_NAME, versionName, PREF_ASO)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error while trying to get app version code or when trying to update preference")
            }
        }

        /**
         * 0L means no display has been recorded.
         */
        fun getLastDisplayTNRDate(context: Context) =
            getSharedPreference(
                context,
                key = PREF_LAST_DISPLAY_TNR_DATE,
                defaultValue = 0L,
                preferenceFile = PREF_ASO,
            )

        fun setLastDisplayTNRDate(
            context: Context,
            dateTimeMillis: Long,
        ) {
            setSharedPreference(
                context,
                PREF_LAST_DISPLAY_TNR_DATE,
                dateTimeMillis,
                PREF_ASO,
            )
        }

        /**
         * 0L means no display has been recorded.
         */
        fun getLastDisplayASODate(context: Context) =
            getSharedPreference(
                context,
                key = PREF_LAST_DISPLAY_ASO_DATE,
                defaultValue = 0L,
                preferenceFile = PREF_ASO,
            )

        fun setLastDisplayASODate(
            context: Context,
            dateTimeMillis: Long,
        ) {
            setSharedPreference(
                context,
                PREF_LAST_DISPLAY_ASO_DATE,
                dateTimeMillis,
                PREF_ASO,
            )
        }
    }

    object CustomProxy {
        /**
         * A plain substring test, so any host containing "getsandbox.com" counts as a mock.
         */
        @JvmStatic
        fun isMockTargeted() = AppConfigurationProvider.getInstance().source.ACCESWEB_HOST.contains("getsandbox.com")
    }

    /**
     * Encapsulation des infos requises pour un conseil
     */
    object InfoSolde {
        private const val LIST_CONFIGURATION = "org.gardebex.scmpa.listconfiguration"
        private const val SCMPA_TEASER_NOMBRE_AFFICHAGE = "org.gardebex.scmpa.teasernombreaffichage"
        private const val PREF_ADP_TOKEN_OPERATION_KEY = "org.gardebex.scmpa.token.operation"
        private const val PREF_ADA_TOKEN_OPERATION_KEY = "org.gardebex.scmpa.ada.token.operation"
        private const val TOKEN = "org.gardebex.scmpa.token"
        private const val SCMPA_TUILE_CONFIGURE_POSITION1 = "org.gardebex.scmpa.tuileconfigureposition1"
        private const val SCMPA_TUILE_CONFIGURE_POSITION2 = "org.gardebex.scmpa.tuileconfigureposition2"
        private const val SCMPA_TUILE_CONFIGURE_POSITION3 = "org.gardebex.scmpa.tuileconfigureposition3"
        private const val SCMPA_TUILE_CONFIGURE_POSITION4 = "org.gardebex.scmpa.tuileconfigureposition4"
        private const val SCMPA_TEASER_HAUT_DEJA_AFFICHE = "org.gardebex.scmpa.teaserhautdejaaffiche"
        private const val SCMPA_DEFAUT_TYPE_COMPTE = "org.gardebex.scmpa.defauttypecompte"
        private const val PREFS_NAME = "com.gardebex.prefs"
        private const val PREF_SCMPA_DATE_AFFICHAGE_CONSEIL_OGB = "org.gardebex.scmpa.date.affichage.conseil.ogb"
        private const val PREF_SCMPA_INDEX_CONSEIL_OGB = "org.gardebex.scmpa.index.conseil.ogb"

        @JvmStatic
        var preferenceTokenOperationADPKey: String? = ""
            private set

        @JvmStatic
        var preferenceTokenOperationADAKey: String? = ""
            private set

        private var listConfiguration: String = ""

        @JvmStatic
        var indexConseilOGB: Int = 0

        @JvmStatic
        var dateAffichageOGB: Long? = 0L

        var isSCMPATeaserHautDejaAffiche: Boolean = true
            private set

        var scmpaTeaserNombreAffichage: Int = 0

        var token: String? = ""

        private var mIsEntreprise: Boolean = false

        private var mSCMPATuileConfigurePosition1: Boolean =
            false

        private var mSCMPATuileConfigurePosition2: Boolean =
            false

        private var mSCMPATuileConfigurePosition3: Boolean =
            false

        private var mSCMPATuileConfigurePosition4: Boolean =
            false

        // Operation token key for the current profile: business (ADA) or personal (ADP).
        @JvmStatic
        var preferenceTokenOperationKey: String?
            get() = if (mIsEntreprise) preferenceTokenOperationADAKey else preferenceTokenOperationADPKey
            set(value) {
                if (mIsEntreprise) {
                    preferenceTokenOperationADAKey = value
                } else {
                    preferenceTokenOperationADPKey = value
                }
            }

        @JvmStatic
        fun restore(context: Context) {
            preferenceTokenOperationADPKey = PrefsManager.getNormalSharedPrefs(context).get(PREF_ADP_TOKEN_OPERATION_KEY, "")
            preferenceTokenOperationADAKey = PrefsManager.getNormalSharedPrefs(context).get(PREF_ADA_TOKEN_OPERATION_KEY, "")
            listConfiguration = PrefsManager.getNormalSharedPrefs(context).get(LIST_CONFIGURATION, "")
            token = PrefsManager.getNormalSharedPrefs(context).get(TOKEN, "")
            // A missing key yields the current time at restore, not the 0L initializer.
            dateAffichageOGB = PrefsManager.getNormalSharedPrefs(context).get<Long>(PREF_SCMPA_DATE_AFFICHAGE_CONSEIL_OGB, System.currentTimeMillis())
            indexConseilOGB = PrefsManager.getNormalSharedPrefs(context).get(PREF_SCMPA_INDEX_CONSEIL_OGB, 0)
            scmpaTeaserNombreAffichage = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TEASER_NOMBRE_AFFICHAGE, 0)
            // Unlike the other flags, this one defaults to true when never stored.
            isSCMPATeaserHautDejaAffiche = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TEASER_HAUT_DEJA_AFFICHE, true)
            mSCMPATuileConfigurePosition1 = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TUILE_CONFIGURE_POSITION1, false)
            mSCMPATuileConfigurePosition2 = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TUILE_CONFIGURE_POSITION2, false)
            mSCMPATuileConfigurePosition3 = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TUILE_CONFIGURE_POSITION3, false)
            mSCMPATuileConfigurePosition4 = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_TUILE_CONFIGURE_POSITION4, false)
            mIsEntreprise = PrefsManager.getNormalSharedPrefs(context).get(SCMPA_DEFAUT_TYPE_COMPTE, false)
        }

        // Writes one value under the given key, picking the editor call from the value's type.
        private inline fun <reified T> saveToPrefs(context: Context, key: String, value: T) {
            // T comes from the argument's static type; any type outside the five that put
            // handles throws at runtime.
            // Each call opens its own editor and applies it asynchronously, so save writes
            // thirteen separate commits rather than one atomic one.
            put(key = key, value = value, context = context, prefsName = PREFS_NAME)
        }

        @JvmStatic
        fun save(context: Context) {
            saveToPrefs(context, LIST_CONFIGURATION, listConfiguration)
            saveToPrefs(context, TOKEN, token)
            saveToPrefs(context, PREF_ADP_TOKEN_OPERATION_KEY, preferenceTokenOperationADPKey)
            saveToPrefs(context, PREF_ADA_TOKEN_OPERATION_KEY, preferenceTokenOperationADAKey)
            saveToPrefs(context, SCMPA_TEASER_NOMBRE_AFFICHAGE, scmpaTeaserNombreAffichage)
            saveToPrefs(context, SCMPA_TEASER_HAUT_DEJA_AFFICHE, isSCMPATeaserHautDejaAffiche)
            // dateAffichageOGB must not be null here: the !! throws, and the keys above have
            // already been applied.
            saveToPrefs(context, PREF_SCMPA_DATE_AFFICHAGE_CONSEIL_OGB, dateAffichageOGB!!)
            saveToPrefs(context, PREF_SCMPA_INDEX_CONSEIL_OGB, indexConseilOGB)
            saveToPrefs(context, SCMPA_TUILE_CONFIGURE_POSITION1, mSCMPATuileConfigurePosition1)
            saveToPrefs(context, SCMPA_TUILE_CONFIGURE_POSITION2, mSCMPATuileConfigurePosition2)
            saveToPrefs(context, SCMPA_TUILE_CONFIGURE_POSITION3, mSCMPATuileConfigurePosition3)
            saveToPrefs(context, SCMPA_TUILE_CONFIGURE_POSITION4, mSCMPATuileConfigurePosition4)
            saveToPrefs(context, SCMPA_DEFAUT_TYPE_COMPTE, mIsEntreprise)
        }

        @JvmStatic
        fun ismSCMPAEntreprise(): Boolean = mIsEntreprise
        
        @JvmStatic
        fun setmIsEntreprise(mIsEntreprise: Boolean) {
            this.mIsEntreprise = mIsEntreprise
        }
        
        /**
         * Both the device token and the operation token must be present; a null or empty operation
         * token means not configured.
         */
        @JvmStatic
        fun isConfigSCMPA(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !preferenceTokenOperationKey.isNullOrEmpty()
        }
        
        @JvmStatic
        fun isConfigSCMPAADP(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !preferenceTokenOperationADPKey.isNullOrEmpty()
        }
        
        @JvmStatic
        fun isConfigSCMPAADA(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !preferenceTokenOperationADAKey.isNullOrEmpty()
        }
    }

    object OnBoarding {
        // OnBoarding info: per-user flags stored in the "pref_on_boarding" preferences
        private const val PREF_ON_BOARDING = "pref_on_boarding"
        /**
         * Each suffix stands for one onboarding screen. A setter and its reader must use the same
         * suffix, or the flag is written and never found.
         */
        private const val TDB_SECURITY_SUFFIX = "_tdb_security"
        private const val VIREMENT_INTERAC_SUFFIX = "_virementinterac"
        private const val PAY_MY_CARD_SUFFIX = "_pay_my_card"
        private const val MY_VOTE_SUFFIX = "_my_vote"
        private const val CARD_DETAIL_SUFFIX = "_card_detail"

        @JvmStatic
        fun setOnBoardingSecurityValueForCurrentUser(context: Context, value: Boolean) {
            // The key is the user id followed by a suffix, so each user keeps separate flags in
            // one file. For an id of "42" this gives "42_tdb_security". Renaming a suffix leaves
            // flags already saved under the old key unread.
            val key = getUserId(context) + TDB_SECURITY_SUFFIX
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read right after sees the new value before it reaches disk, but a
            // process kill before the write can lose it.
            setSharedPreference(context, key, value, PREF_ON_BOARDING)
        }

        /**
         * Method to know if user has viewed the on boarding for "security"
         */
        @JvmStatic
        fun onBoardingSecurityHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + TDB_SECURITY_SUFFIX
            // A key that was never written reads as false, so a user who was never flagged is
            // treated as not having seen this onboarding.
            return getSharedPreference(context, key, false, PREF_ON_BOARDING)
        }

        @JvmStatic
        fun setOnBoardingPayMyCardValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + PAY_MY_CARD_SUFFIX
            setSharedPreference(context, key, value, PREF_ON_BOARDING)
        }

        /**
         * Method to know if user has viewed the on boarding for "pay my card"
         */
        @JvmStatic
        fun onBoardingPayMyCardHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + PAY_MY_CARD_SUFFIX
            return getSharedPreference(context, key, false, PREF_ON_BOARDING)
        }

        /**
         * For Java callers this declares a checked Exception, so they must catch or declare it
         * even though the body throws nothing explicitly.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun setOnBoardingMyVoteValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + MY_VOTE_SUFFIX
            setSharedPreference(context, key, value, PREF_ON_BOARDING)
        }

        /**
         * Method to know if user has viewed the on boarding for "my vote"
         */
        @JvmStatic
        @Throws(Exception::class)
        fun onBoardingMyVoteHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + MY_VOTE_SUFFIX
            return getSharedPreference(context, key, false, PREF_ON_BOARDING)
        }

        // card detail
        @JvmStatic
        fun setOnBoardingCardDetailValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + CARD_DETAIL_SUFFIX
            setSharedPreference(context, key, value, PREF_ON_BOARDING)
        }

        /**
         * Method to know if user has viewed the on boarding for "Card detail"
         */
        @JvmStatic
        fun onBoardingCardDetailHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + CARD_DETAIL_SUFFIX
            return getSharedPreference(context, key, false, PREF_ON_BOARDING)
        }

        // Virement Interac
        @JvmStatic
        fun onBoardingInteracHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            // Reads the flag written by setOnBoardingInteracValueForCurrentUser. Both must keep
            // using VIREMENT_INTERAC_SUFFIX.
            val key = getUserId(context) + VIREMENT_INTERAC_SUFFIX
            return getSharedPreference(context, key, false, PREF_ON_BOARDING)
        }

        @JvmStatic
        fun setOnBoardingInteracValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + VIREMENT_INTERAC_SUFFIX
            setSharedPreference(context, key, value, PREF_ON_BOARDING)
        }

    }

    /**
     * Bannières de version minimale de l'OS : chaque bannière est marquée vue une seule fois.
     */
    object VersionMinimum {
        private const val PREF_VERSION_MINIMUM_INITIAL_BANNER_VIEWED =
            "com.gardebex.mobile.version_minimum.initial_banner_viewed"
        private const val PREF_VERSION_MINIMUM_FINAL_BANNER_VIEWED =
            "com.gardebex.mobile.version_minimum.final_banner_viewed"

        @JvmStatic
        fun isInitialBannerViewed(context: Context): Boolean =
            getSharedPreference(context, PREF_VERSION_MINIMUM_INITIAL_BANNER_VIEWED, false)

        @JvmStatic
        fun setInitialBannerViewed(context: Context, viewed: Boolean) {
            setSharedPreference(context, PREF_VERSION_MINIMUM_INITIAL_BANNER_VIEWED, viewed)
        }

        @JvmStatic
        fun isFinalBannerViewed(context: Context): Boolean =
            getSharedPreference(context, PREF_VERSION_MINIMUM_FINAL_BANNER_VIEWED, false)

        @JvmStatic
        fun setFinalBannerViewed(context: Context, viewed: Boolean) {
            setSharedPreference(context, PREF_VERSION_MINIMUM_FINAL_BANNER_VIEWED, viewed)
        }
    }

    /**
     * Dépôt de chèque : acceptation des conditions d'utilisation (v1, puis v2). La v2 est notée en
     * mémoire par setConditionsUtilisationsAccepteesV2 et écrite par save.
     */
    object Rdc {
        private const val CONDITIONS_UTILISATIONS_ACCEPTEES = "org.gardebex.rdc.conditionsutilisationsacceptees"
        private const val CONDITIONS_UTILISATIONS_ACCEPTEES_V2 = "org.gardebex.rdc.conditionsutilisationsacceptees.v2"

        private var conditionsUtilisationsAccepteesV2: Boolean = false

        @JvmStatic
        fun isConditionsUtilisationsAcceptees(context: Context): Boolean =
            getNormalSharedPrefs(context).get(CONDITIONS_UTILISATIONS_ACCEPTEES, false)

        @JvmStatic
        fun isConditionsUtilisationsAccepteesV2(context: Context): Boolean =
            getNormalSharedPrefs(context).get(CONDITIONS_UTILISATIONS_ACCEPTEES_V2, false)

        @JvmStatic
        fun setConditionsUtilisationsAccepteesV2(acceptees: Boolean) {
            conditionsUtilisationsAccepteesV2 = acceptees
        }

        @JvmStatic
        fun save(context: Context) {
            getNormalSharedPrefs(context).editMe {
                putBoolean(CONDITIONS_UTILISATIONS_ACCEPTEES_V2, conditionsUtilisationsAccepteesV2)
            }
        }
    }
}
