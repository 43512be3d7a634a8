package com.gardebex.mobile.locator.data.local.preference

import android.content.Context
import com.gardebex.mobile.locator.R
import java.util.Locale

/**
 * Provider des préférences utilisateur
 */
object BasePreferenceProvider {

    private const val LANGUE_PAYS = "CA"

    /**
     * Permet de savoir si on est en français
     */
    fun isLangueFrancais(context: Context): Boolean {
        // Fully qualified because this package's own PreferenceManager would otherwise shadow it.
        // A missing code, or any code other than exactly "fr", means English.
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.preference_key_information_code_langue), null)?.let { langue -> langue == LANGUE_FR } ?: false
    }

    /**
     * @return la locale de l'utilisateur
     */
    fun getLocale(context: Context): Locale {
        // The country is always CA, so the result is either fr_CA or en_CA.
        return Locale(if(isLangueFrancais(context)) { LANGUE_FR } else { LANGUE_EN }, LANGUE_PAYS)
    }
}

/**
 * Stored language codes must match these exactly, and they are also used as the Locale language.
 */
const val LANGUE_FR = "fr"

const val LANGUE_EN = "en"
