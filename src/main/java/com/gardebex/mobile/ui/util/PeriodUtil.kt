/*
 * Returns the text before the first space; with no space, indexOf gives -1 and substring throws.
 */
package com.gardebex.mobile.ui.util

object PeriodUtil {
    fun removeYear(period: String): String {
        return period.substring(0, period.indexOf(" "))
    }
}
