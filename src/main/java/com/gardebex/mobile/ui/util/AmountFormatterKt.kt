@file:JvmName("AmountFormatterKt")

package com.gardebex.mobile.ui.util

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Only Locale.CANADA gets "," and "."; every other locale gets space grouping and a comma decimal.
 */
internal fun DecimalFormatSymbols.setSeparators(locale: Locale) =
    when (locale) {
        Locale.CANADA -> {
            groupingSeparator = ','
            decimalSeparator = '.'
        }
        else -> {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
    }
