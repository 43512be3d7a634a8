/*
 * Turns a raw balance string into a currency string for French or English display, in Canadian or
 * US dollars. The amount is parsed to BigDecimal, formatted by a private helper with a Locale
 * built from the language and the currency name, then altered by one text replacement per language
 * and currency pair. Input that does not parse yields an empty string.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import timber.log.Timber

object EOPSoldeFormatter {

    private const val CANADA_FRENCH_CURRENCY_SUFFIX = "\u00A0CA"


    /**
     * A null amount becomes an empty string, which BigDecimal rejects with NumberFormatException,
     * so null and non-numeric input both return "".
     */
    fun formatAmount(isFrench: Boolean, amount: String?, codeDevise: CodeDevise): String {
        var formatAmountValue = ""
        try {
            val cleanAmount = amount ?: ""
            val balance = BigDecimal(cleanAmount)
            formatAmountValue = if (isFrench) {
                when (codeDevise) {
                    CodeDevise.CA -> {
                        // For CA this builds the fr-CA locale, then removes the no-break-space CA
                        // suffix if the output contains it.
                        format(Locale("fr", codeDevise.name), balance)
                            .replace(CANADA_FRENCH_CURRENCY_SUFFIX, "")
                    }
                    CodeDevise.US -> {
                        // Every "US" in the fr-US output is replaced with " US", keeping a space
                        // before the code.
                        format(Locale("fr", codeDevise.name), balance)
                            .replace(codeDevise.name, " US")
                    }
                }
            } else {
                when (codeDevise) {
                    CodeDevise.CA -> {
                        format(Locale("en", codeDevise.name), balance)
                            .replace(CANADA_FRENCH_CURRENCY_SUFFIX, "")
                    }
                    CodeDevise.US -> {
                        // Every dollar sign in the en-US output gets a US prefix, so US and
                        // Canadian amounts read differently.
                        format(Locale("en", codeDevise.name), balance)
                            .replace("$", "US$")
                    }
                }
            }
        } catch (e: NumberFormatException) {
        }
        return formatAmountValue

    }

    /**
     * Returns "" and logs the message when NumberFormat rejects the amount with
     * IllegalArgumentException.
     */
    private fun format(locale: Locale, amount: BigDecimal): String {
        var formatString = ""
        try {
            formatString = NumberFormat.getCurrencyInstance(locale).format(amount).toString()
        } catch (e: java.lang.IllegalArgumentException) {
            Timber.d(e.localizedMessage)
        }

        return formatString
    }
}
