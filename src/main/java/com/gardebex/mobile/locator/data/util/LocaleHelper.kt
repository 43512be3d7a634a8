/*
 * Wraps a context so its resources resolve against one given locale, and also makes that locale
 * the process-wide default list.
 */
package com.gardebex.mobile.locator.data.util

import android.content.Context
import android.os.LocaleList
import java.util.Locale

object LocaleHelper {

    fun onAttach(baseContext: Context, locale: Locale): Context {
        val config = baseContext.resources.configuration
        val sysLocale = LocaleList(locale)
        LocaleList.setDefault(sysLocale)
        config.setLocales(sysLocale)
        return baseContext.createConfigurationContext(config)
    }
}
