package com.gardebex.mobile.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object PrefsManager {

    fun getNormalSharedPrefs(context: Context): SharedPreferences {
        // The literal is never empty, so this always opens the private "com.gardebex.prefs"
        // file.
        val useSharedPreferencesSPMPA = "com.gardebex.prefs".isNotEmpty()
        return if (useSharedPreferencesSPMPA) {
            context.getSharedPreferences("com.gardebex.prefs", Context.MODE_PRIVATE)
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
     * Encapsulation des infos requises pour un conseil
     */
    object InfoSolde {

        private var token: String = ""

        private var listConfiguration: String = ""

        private var preferenceTokenOperationADPKey: String = ""

        private var preferenceTokenOperationADAKey: String = ""

        @JvmStatic
        fun restore(context: Context) {
            preferenceTokenOperationADPKey = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.token.operation", "")
            preferenceTokenOperationADAKey = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.ada.token.operation", "")
            listConfiguration = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.listconfiguration", "")
            token = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.token", "")
            // A missing key yields the current time at restore, not the 0L initializer.
            dateAffichageOGB = PrefsManager.getNormalSharedPrefs(context).get<Long>("org.gardebex.scmpa.date.affichage.conseil.ogb", System.currentTimeMillis())
            indexConseilOGB = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.index.conseil.ogb", 0)
            scmpaTeaserNombreAffichage = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.teasernombreaffichage", 0)
            // Unlike the other flags, this one defaults to true when never stored.
            isSCMPATeaserHautDejaAffiche = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.teaserhautdejaaffiche", true)
            mSCMPATuileConfigurePosition1 = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.tuileconfigureposition1", false)
            mSCMPATuileConfigurePosition2 = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.tuileconfigureposition2", false)
            mSCMPATuileConfigurePosition3 = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.tuileconfigureposition3", false)
            mSCMPATuileConfigurePosition4 = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.tuileconfigureposition4", false)
            mIsEntreprise = PrefsManager.getNormalSharedPrefs(context).get("org.gardebex.scmpa.defauttypecompte", false)
        }

        private var dateAffichageOGB: Long? = 0L

        private var indexConseilOGB: Int = 0

        private var scmpaTeaserNombreAffichage: Int = 0

        private var isSCMPATeaserHautDejaAffiche: Boolean = true

        private var mSCMPATuileConfigurePosition1: Boolean = false

        private var mSCMPATuileConfigurePosition2: Boolean = false

        private var mSCMPATuileConfigurePosition3: Boolean = false

        private var mSCMPATuileConfigurePosition4: Boolean = false

        private var mIsEntreprise: Boolean = false
    }

}
