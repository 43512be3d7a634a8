package com.gardebex.mobile.ui.util

import com.gardebex.mobile.ui.util.extensions.round

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object AmountFormatter {

    private val decimalFormatWithFractionnalPart = DecimalFormat("###,###,##0.00").apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    private val decimalFormat = DecimalFormat("###,###,##0")

    /**
     * Tested against the parsed double's text: "12.0" matches, so the value prints without
     * decimals, while "12.5" does not.
     */
    private val REGEXP_SHOULDNT_FORMAT_WITH_DECIMAL = "[.,]+(0*|0{2,}[0-9]*)$".toRegex()

    fun formatAmount(amount: String, locale: Locale): String {
        var formattedAmount = amount
        // Empty text, or text that neither pattern accepts, is returned unchanged.
        if (amount.isNotEmpty() && (isAcceptedAmountFormat(amount, locale) || isAcceptedAmountFormatWhenManuallyEntered(amount, locale))) {
            val symbols = DecimalFormatSymbols(locale)
            symbols.setSeparators(locale)
            val sanitizedAmount = sanitizeAmount(amount, locale)
            // The locale's decimal separator is looked for after sanitizing, so fr-CA "12,50" and
            // CANADA "12.50" both count as fractional.
            val hasFractionnalPart = sanitizedAmount.indexOf(symbols.decimalSeparator) != -1
            val doubleValue = toDouble(sanitizedAmount, locale).round()
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormatWithFractionnalPart.decimalFormatSymbols = symbols
            val shouldFormatWithDecimal = !REGEXP_SHOULDNT_FORMAT_WITH_DECIMAL.containsMatchIn(doubleValue.toString())
            try {
                // For CANADA, "1234.5" passes the manual-entry pattern, is sanitized unchanged,
                // and prints as "1,234.50" if round() keeps 1234.5.
                formattedAmount = if (hasFractionnalPart && shouldFormatWithDecimal) {
                    decimalFormatWithFractionnalPart.format(doubleValue)
                } else {
                    decimalFormat.format(doubleValue)
                }
            } catch (e: Exception) {
                formattedAmount = ""
            }
        }
        return formattedAmount
    }

    /**
     * A dot or several commas mark commas as grouping, so they are dropped and fr-CA turns the dot
     * into a comma. For CANADA, a single inner comma becomes a dot when over three digits precede
     * it or at most two follow; otherwise it is dropped, so "1,234" becomes "1234".
     */
    private fun sanitizeAmount(amount: String, locale: Locale): String {
        var sanitizedAmount = amount.replace(" ", "")
        val hasDotSeparator = sanitizedAmount.contains('.')
        val numberCommaInAmount = sanitizedAmount.count { c -> c == ',' }
        val thousandSeparatorCommaEnUS = hasDotSeparator || numberCommaInAmount > 1
        val indexOfComma = sanitizedAmount.indexOf(',')
        val isFrCADFormat = (indexOfComma > 0 && indexOfComma < sanitizedAmount.length - 1)
        if (thousandSeparatorCommaEnUS) {
            sanitizedAmount = sanitizedAmount.replace(",", "")
            if (locale == Locale.CANADA_FRENCH) {
                sanitizedAmount = sanitizedAmount.replace(".", ",")
            }
        } else if (numberCommaInAmount == 1 && isFrCADFormat && locale == Locale.CANADA) {
            val decimalSeparator = sanitizedAmount.substring(0, indexOfComma).length
            val substring = sanitizedAmount.substring(indexOfComma + 1).length
            sanitizedAmount = sanitizedAmount.replace(",",
                if (decimalSeparator > 3 || substring <= 2) "." else "")
        }
        return sanitizedAmount
    }

    /**
     * For CANADA_FRENCH, commas become decimal points and spaces are removed; other locales only
     * drop commas. Non-numeric text throws NumberFormatException.
     */
    fun toDouble(amount: String, locale: Locale): Double {
        val isFrCA = (locale == Locale.CANADA_FRENCH)
        val sanitize = amount.replace(",", if (isFrCA) "." else "")
            .replace(if (isFrCA) " " else "", "")
        return sanitize.toDouble()
    }

    /**
     * Grouped amounts ending in exactly two zero decimals, such as "1,234.00", are rejected here;
     * other amounts need groups of three and, if decimals are present, exactly two of them.
     */
    fun isAcceptedAmountFormat(
        amount: String,
        locale: Locale
    ) = when (locale) {
        Locale.CANADA_FRENCH -> {
            when {
                "^[0-9]{1,3}( [0-9]{3})*[,.]00$".toRegex().matches(amount) -> false
                amount.matches("^([0-9]+|([0-9]{1,3}( [0-9]{3})*))([,.][0-9]{2})?$".toRegex()) -> true
                else -> false
            }
        }
        else -> {
            when {
                "^[0-9]{1,3}(,[0-9]{3})*[.]00$".toRegex().matches(amount) -> false
                amount.matches("^[0-9]{1,3}(,[0-9]{3})*([.][0-9]{2})?$".toRegex()) -> true
                else -> false
            }
        }
    }

    /**
     * Allows any number of digits after the separator and an empty integer part, so ".5" and
     * "1,234.00" pass here even though the strict check refuses the latter.
     */
    private fun isAcceptedAmountFormatWhenManuallyEntered(
        amount: String,
        locale: Locale
    ) = when (locale) {
        Locale.CANADA_FRENCH -> amount.matches("^([0-9]+|[0-9]{1,3}( [0-9]{3})*)?([,.][0-9]+)?$".toRegex())
        else -> amount.matches("^([0-9]+|[0-9]{1,3}([,][0-9]{3})*)?([.][0-9]+)?$".toRegex())
    }
}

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
