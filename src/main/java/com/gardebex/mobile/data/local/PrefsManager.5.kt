package com.gardebex.mobile.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlin.jvm.JvmStatic

object PrefsManager {

    object InfoSolde {
        private var dateAffichageOGB: Long? = 0
        private var indexConseilOGB: Int = 0

        private var preferenceTokenOperationADAKey: String = ""

        private var mSCMPATuileConfigurePosition1: Boolean = false
        private var mSCMPATuileConfigurePosition2: Boolean = false
        private var mSCMPATuileConfigurePosition3: Boolean = false
        private var mSCMPATuileConfigurePosition4: Boolean = false
        private var mIsEntreprise: Boolean = false

        private var scmpaTeaserNombreAffichage: Int = 0
        private var isSCMPATeaserHautDejaAffiche: Boolean = true

        private var token: String = ""

        private var preferenceTokenOperationADPKey: String = ""

        private var listConfiguration: String = ""

        // Writes one value under the given key, picking the editor call from the value's type.
        private inline fun <reified T> saveToPrefs(context: Context, key: String, value: T) {
            val prefsName = "com.gardebex.prefs"
            // prefsName is never empty, so values always go to this named file in mode 0
            // (private); the default file is never used.
            val editor: SharedPreferences.Editor = (if (prefsName.isNotEmpty())
                context.getSharedPreferences(prefsName, 0)
            else
                PreferenceManager.getDefaultSharedPreferences(context)).edit()
            // T comes from the argument's static type; any type outside these five throws at
            // runtime.
            when (T::class) {
                Boolean::class -> editor.putBoolean(key, value as Boolean)
                String::class -> editor.putString(key, value as String)
                Int::class -> editor.putInt(key, value as Int)
                Float::class -> editor.putFloat(key, value as Float)
                Long::class -> editor.putLong(key, value as Long)
                else -> throw Exception("Type " + T::class.java.simpleName + " cannot be stored in Shared Preferences.")
            }
            // Each call opens its own editor and applies it asynchronously, so save writes
            // thirteen separate commits rather than one atomic one.
            editor.apply()
        }

        @JvmStatic
        fun save(context: Context) {
            saveToPrefs(context, "org.gardebex.scmpa.listconfiguration", listConfiguration)
            saveToPrefs(context, "org.gardebex.scmpa.token", token)
            saveToPrefs(context, "org.gardebex.scmpa.token.operation", preferenceTokenOperationADPKey)
            saveToPrefs(context, "org.gardebex.scmpa.ada.token.operation", preferenceTokenOperationADAKey)
            saveToPrefs(context, "org.gardebex.scmpa.teasernombreaffichage", scmpaTeaserNombreAffichage)
            saveToPrefs(context, "org.gardebex.scmpa.teaserhautdejaaffiche", isSCMPATeaserHautDejaAffiche)
            // dateAffichageOGB must not be null here: the !! throws, and the keys above have
            // already been applied.
            saveToPrefs(context, "org.gardebex.scmpa.date.affichage.conseil.ogb", dateAffichageOGB!!)
            saveToPrefs(context, "org.gardebex.scmpa.index.conseil.ogb", indexConseilOGB)
            saveToPrefs(context, "org.gardebex.scmpa.tuileconfigureposition1", mSCMPATuileConfigurePosition1)
            saveToPrefs(context, "org.gardebex.scmpa.tuileconfigureposition2", mSCMPATuileConfigurePosition2)
            saveToPrefs(context, "org.gardebex.scmpa.tuileconfigureposition3", mSCMPATuileConfigurePosition3)
            saveToPrefs(context, "org.gardebex.scmpa.tuileconfigureposition4", mSCMPATuileConfigurePosition4)
            saveToPrefs(context, "org.gardebex.scmpa.defauttypecompte", mIsEntreprise)
        }
    }
}
