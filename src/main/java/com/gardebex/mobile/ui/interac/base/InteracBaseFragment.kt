/*
 * Gives Interac fragments a shared locale-to-index helper; the match uses Locale equality, so
 * Locale.CANADA_FRENCH and a null locale both give 0.
 */
package com.gardebex.mobile.ui.interac.base

import com.gardebex.mobile.ui.SMDBaseFragment
import java.util.Locale

open class InteracBaseFragment : SMDBaseFragment() {

    // Language index: 1 for Locale.CANADA, 0 otherwise
    protected fun getLanguageIndex(locale: Locale?): Int =
        when (locale) {
            Locale.CANADA -> 1
            else -> 0
        }
}
