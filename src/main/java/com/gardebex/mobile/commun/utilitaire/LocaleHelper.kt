package com.gardebex.mobile.commun.utilitaire

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import timber.log.Timber
import java.util.Locale

/**
 * Helper class that handles setting the desired locale
 * and returning a Context with the current locale properly set.
 */
object LocaleHelper {

    /**
     * The configuration is copied first, so only the returned Resources use desiredLocale and the
     * context's own configuration is left as it was.
     */
    fun getLocalizedResources(context: Context, desiredLocale: Locale?): Resources {
        var conf = context.resources.configuration
        conf = Configuration(conf)
        conf.setLocale(desiredLocale)
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }

    /**
     * Updates the configuration and resources to use
     * the correct locale set.
     *
     * @param context  Context.
     * @param locale new Locale to be set.
     * @return context with the current language appropriately set.
     */
    @JvmStatic
    fun onAttach(context: Context, locale: Locale): Context {
        // A copy: the context's own configuration is shared with every context of the process
        val configuration = Configuration(context.resources.configuration)
        val currentLocale = configuration.locales[0]
        Timber.d("Current conf Locale is $currentLocale / wanted Locale is $locale")
        // The process default locale is set on every call, even when the configuration already
        // matches.
        Locale.setDefault(locale)

        // Compares the full Locale, so fr_CA and fr count as different. When they are equal, the
        // original context is returned unchanged.
        if (currentLocale != locale) {
            Timber.d("Will set new Locale to $locale")
            val newLocaleList = LocaleList(locale)
            Timber.d("Locale list based on $locale is $newLocaleList")
            LocaleList.setDefault(newLocaleList)
            // The list and the primary locale are both set to the single wanted locale.
            configuration.setLocales(newLocaleList)
            configuration.setLocale(newLocaleList[0])
            Timber.d("Updated configuration Locale is ${configuration.locales[0]}")

            // Only the returned context carries the new locale; callers must use it in place of
            // the one passed in.
            return context.createConfigurationContext(configuration)
        }

        return context
    }

}
