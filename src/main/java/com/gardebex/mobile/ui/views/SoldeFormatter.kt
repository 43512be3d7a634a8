/*
 * Turns an account amount into display text, with the layout chosen by business site.
 * formatMontant parses the amount and builds a locale currency format with no negative affixes and
 * the currency's fraction digits. It then hands off to the ADA path, which prints a plain number
 * followed by the ISO code. Otherwise the ADP path prints a dollar sign, places any minus sign
 * itself and tags USD amounts with US.
 */
package com.gardebex.mobile.ui.views

import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class SoldeFormatter {

    fun formatMontant(montant: Montant, locale: Locale): String {
        // The Unicode minus sign U+2212 is replaced with an ASCII hyphen so BigDecimal can parse
        // it. Any other non-numeric text makes the constructor throw NumberFormatException.
        var montantString = montant.montant.replace("\u2212", "-");
        val montantBigDecimal = BigDecimal(montantString)

        // Clearing both negative affixes makes negative amounts print without a sign, so each path
        // adds its own.
        val numberFormat = (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
            negativeSuffix = ""
            negativePrefix = ""
            // Minimum and maximum are equal, so JPY always shows no decimals and every other code
            // shows exactly two.
            val decimalNumber = DeviseFormat.getDeviseFromat(montant.codeISODevise).decimalNumber
            maximumFractionDigits = decimalNumber
            minimumFractionDigits = decimalNumber
        }

        if (montant.businessSite == BusinessSite.ADA) {
            val costumSymbols = (numberFormat.decimalFormatSymbols).apply {
                currencySymbol = ""
            }
            // For ADA the sign comes back as a plain leading hyphen and the currency symbol is
            // blank, so only the ISO code appended later names the currency.
            numberFormat.negativePrefix = "-"
            numberFormat.decimalFormatSymbols = costumSymbols
            return formatSoldeADA(montantBigDecimal, numberFormat, montant.codeISODevise)

        } else {
            val costumSymbols = (numberFormat.decimalFormatSymbols).apply {
                currencySymbol = "$"
            }

            numberFormat.decimalFormatSymbols = costumSymbols
            return formatSoldeADP(montantBigDecimal, numberFormat, locale.language == "fr", montant.codeISODevise)
        }


    }

    private fun formatSoldeADA(montantBigDecimal: BigDecimal,  numberFormat: DecimalFormat, codeISODevise: String): String{
        // trim drops leading and trailing characters up to U+0020. With Locale.US and EUR, 1234.5
        // gives 1,234.50 EUR.
        val trimCurrency = numberFormat.format(montantBigDecimal).trim()
        return "$trimCurrency $codeISODevise"
    }

    private fun formatSoldeADP(
        montantBigDecimal: BigDecimal,
        numberFormat: DecimalFormat,
        isFrLang: Boolean,
        codeISODevise : String
    ): String =
        if ((montantBigDecimal.compareTo(BigDecimal.ZERO)) < 0) {
            // Negative amounts get their own sign and dollar placement, because the format prints
            // only the absolute value.
            formatNegativeSoldeAdp(montantBigDecimal, numberFormat, isFrLang, codeISODevise)
        } else {

            // With Locale.US, 1234.5 in USD gives $1,234.50 US; any other code gets no US tag.
            numberFormat.format(montantBigDecimal)
                .trim()
                .appendUSD(codeISODevise)
        }

    private fun formatNegativeSoldeAdp(montantBigDecimal: BigDecimal, numberFormat: DecimalFormat, isFrLang:Boolean, codeISODevise : String): String {
        val prefix = getADPPrefix(isFrLang)
        val sufix = getADPSuffix(isFrLang, codeISODevise)

        // With Locale.US, -1234.5 in USD gives -$1,234.50 US. In French the dollar moves after the
        // number, giving the form -number $ US.
        return "-$prefix${numberFormat.format(montantBigDecimal).trim()}$sufix"
    }

    private fun getADPSuffix(isFrLang: Boolean, codeISODevise : String) =
        ("").appendSign(isFrLang).appendUSD(codeISODevise)

    private fun getADPPrefix(isFrLang: Boolean) = if (!isFrLang) "$" else ""


    enum class DeviseFormat(val decimalNumber: Int ) {

        JPY(0),
        DEFAULT(2);

        companion object {
            /**
             * The code is matched against enum names exactly and case-sensitively. Any unmatched
             * code falls back to DEFAULT with two decimals.
             */
            fun getDeviseFromat(devise: String): DeviseFormat {
               DeviseFormat.values().forEach {
                if (it.toString().compareTo(devise) == 0) return it
               }
                return DEFAULT
            }
        }
    }

    /**
     * When the language is French, the receiver is ignored and " $" is returned; this is only ever
     * called on an empty string.
     */
    private fun String.appendSign(isFrLang: Boolean) = if (isFrLang) " $" else this

    /**
     * Only the exact code USD gets the US tag.
     */
    private fun String.appendUSD(codeISODevise : String) = if(codeISODevise == "USD") "$this US" else this
}
