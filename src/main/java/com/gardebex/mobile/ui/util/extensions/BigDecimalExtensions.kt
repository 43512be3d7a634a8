/*
 * Formats BigDecimal values as display strings. Plain amounts use NumberUtils with the device
 * default locale, and percentages use the context locale. Card transaction amounts go through
 * CurrencyFormatter, chosen by card kind. Locale-specific number formatting returns an empty
 * string on any failure.
 */
package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.ui.util.CurrencyFormatter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.toStringAmount(): String {
    return NumberUtils.montantFormateur(Locale.getDefault(), this)
}

fun BigDecimal.toPercent(context: Context): String {
    return try {
        val formatter = NumberFormat.getPercentInstance(context.getLocale())
        formatter.maximumFractionDigits = 2
        // Percent formatters multiply by 100, so the value is divided first: 12.5 becomes 0.125
        // and prints as 12.5% in an English locale, with at most two decimals.
        val result = formatter.format(
                this.divide(BigDecimal(100))
        )
        result
    } catch (e: NumberFormatException) {
        // The fallback text is picked by the stored French language preference.
        if (PrefsManager.isLangueFrancais(context)) "ND" else "NA"
    }
}

fun BigDecimal.toCardTransactionAmount(cardKind: CardKind): String {
    return when(cardKind){
        // CP cards use the prepaid formatter; every other kind gets the standard Canadian currency
        // format.
        CardKind.CP -> CurrencyFormatter.formatPrepaidCardAmountInCanadianCurrency(CardDetailsLogic.context, this)
        else -> CurrencyFormatter.formatAmountInCanadianCurrency(CardDetailsLogic.context, this)
    }
}

fun BigDecimal.formatNumberByLocale(locale: Locale) : String = try {
    NumberFormat.getInstance(locale).format(this)
} catch (e : Exception) {
    ""
}
