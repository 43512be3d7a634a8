package com.gardebex.mobile.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.util.getPackageInfoCompat
import timber.log.Timber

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

object PrefsManager {
    /**
     * These keys live in the "pref_aso" file, not in the default preferences.
     */
    object ASO {
        private const val PREF_LOGIN_COUNT = "_login_count"
        private const val PREF_LAST_DISPLAY_TNR_DATE = "_last_display_tnr_date"
        private const val PREF_LAST_DISPLAY_ASO_DATE = "_last_display_aso_date"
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
         * The login count restarts at 0 whenever the installed versionName differs from
         * versionApplication. On any error the count is kept and the error is only logged.
         */
        fun checkIsAppUpdated(context: Context) {
            try {
                val pInfo = context.packageManager.getPackageInfoCompat(context.packageName, 0)
                val versionName = pInfo.versionName
                if (versionName != versionApplication) {
                    resetLoginCount(context)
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
    }
}
