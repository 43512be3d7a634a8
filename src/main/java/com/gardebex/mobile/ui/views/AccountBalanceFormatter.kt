/*
 * Formats a Montant balance as display text for the ADA or ADP business site in a given locale.
 * formatAccountBalance parses the amount and sets up a locale currency DecimalFormat with no sign
 * and with the currency's fraction digits. It then passes that format to the ADA path, which
 * appends the ISO code, or to the ADP path, which splits on sign and adds dollar and US markers by
 * language. formatTotalMontantAccounts adds a CAD or US total label for ADP.
 */
package com.gardebex.mobile.ui.views

import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AccountBalanceFormatter {

    fun formatAccountBalance(amount: Montant, locale: Locale): String {
        // The amount text may use the Unicode minus sign, which BigDecimal cannot parse, so it is
        // replaced by an ASCII hyphen first; any other non-numeric text throws
        // NumberFormatException.
        val amountBigDecimal = BigDecimal(amount.montant.replace("\u2212", "-"))
        val currencyFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        val decimalSymbols = currencyFormat.decimalFormatSymbols
        // Both negative affixes are cleared so negatives format without a sign; each path below
        // adds its own.
        currencyFormat.negativeSuffix = EMPTY
        currencyFormat.negativePrefix = EMPTY

        val deviseFormat = SoldeFormatter.DeviseFormat.getDeviseFromat(amount.codeISODevise)
        val decimalNumber = deviseFormat.decimalNumber
        // Setting the minimum equal to the maximum means exactly the currency's fraction digits
        // always show, padded with zeros or rounded.
        currencyFormat.maximumFractionDigits = decimalNumber
        currencyFormat.minimumFractionDigits = decimalNumber

        // For ADA, -1234.5 with two fraction digits and code EUR gives roughly -1,234.50 EUR, with
        // the grouping following the locale.
        if (amount.businessSite == BusinessSite.ADA) {
            decimalSymbols.currencySymbol = EMPTY
            currencyFormat.negativePrefix = "-"
            // decimalFormatSymbols returns a copy, so the edited symbols only take effect once
            // they are assigned back.
            currencyFormat.decimalFormatSymbols = decimalSymbols
            return formatSoldeADA(amountBigDecimal, currencyFormat, amount.codeISODevise)
        }

        decimalSymbols.currencySymbol = DOLLAR_EN
        currencyFormat.decimalFormatSymbols = decimalSymbols
        return formatSoldeADP(amountBigDecimal, currencyFormat, locale == Locale.CANADA_FRENCH, amount.codeISODevise)
    }

    fun formatTotalMontantAccounts(amount : Montant, locale: Locale, businessSite: BusinessSite): String {
        // French Canada puts the label after the balance and other locales put it before, so USD
        // gives the balance plus " US" in French and "US" plus the balance otherwise.
        if(businessSite == BusinessSite.ADP) {
            return if(locale == Locale.CANADA_FRENCH){
                formatAccountBalance(amount,locale) + totalAdp(amount.codeISODevise, locale)
            }else {
                totalAdp(amount.codeISODevise, locale) + formatAccountBalance(amount,locale)
            }
        }
        return formatAccountBalance(amount, locale)
    }

    private fun totalAdp(devise:String, locale: Locale) : String {
        // Any currency code containing CA counts as Canadian; every other code, not only USD, gets
        // a US label.
        return if(devise.contains(CA_DEVISE) && locale == Locale.CANADA_FRENCH) CAD_FR
        else if(devise.contains(CA_DEVISE) && locale != Locale.CANADA_FRENCH) CAD_EN
        else if(locale == Locale.CANADA_FRENCH) US_FR
        else US_EN
    }

    private fun formatSoldeADA(amountBigDecimal: BigDecimal, currencyFormat: DecimalFormat, currencySymbol: String): String {
        val formattedCurrency = currencyFormat.format(amountBigDecimal)
        return "${formattedCurrency.trim()} $currencySymbol"
    }

    private fun formatSoldeADP(amountBigDecimal: BigDecimal, currencyFormat: DecimalFormat, isFrLang: Boolean, currencySymbol: String): String {
        return if (amountBigDecimal < BigDecimal.ZERO) {
            formatNegativeSoldeAdp(amountBigDecimal, currencyFormat, isFrLang, currencySymbol)
        } else {
            formatPositiveSoldeAdp(amountBigDecimal, currencyFormat, isFrLang, currencySymbol)
        }
    }

    private fun formatNegativeSoldeAdp(amountBigDecimal: BigDecimal, currencyFormat: DecimalFormat, isFrLang: Boolean, currencySymbol: String): String {
        val adpPrefix = getADPPrefix(isFrLang)
        val formattedCurrency = currencyFormat.format(amountBigDecimal)
        // The format prints no sign, so the hyphen is written here, ahead of the dollar prefix.
        return "-${adpPrefix}${formattedCurrency.trim()}${getADPSuffix(isFrLang, currencySymbol)}"
    }

    private fun formatPositiveSoldeAdp(amountBigDecimal: BigDecimal, currencyFormat: DecimalFormat, isFrLang: Boolean, currencySymbol: String): String {
        return if (isFrLang) {
            val formattedCurrency = currencyFormat.format(amountBigDecimal)
            val prefix = if (currencySymbol == USD) US_FR else EMPTY
            "${formattedCurrency.trim()}$prefix"
        } else {
            val suffix = if (currencySymbol == USD) US_FR else EMPTY
            suffix + currencyFormat.format(amountBigDecimal).trim()
        }
    }

    private fun getADPSuffix(isFrLang: Boolean, currencySymbol: String): String {
        return if (isFrLang) {
            if (currencySymbol == USD) "$DOLLAR_FR$US_FR" else DOLLAR_FR
        } else {
            if (currencySymbol == USD) US_FR else EMPTY
        }
    }

    private fun getADPPrefix(isFrLang: Boolean): String {
        return if (isFrLang) {
            EMPTY
        } else {
            DOLLAR_EN
        }
    }

    companion object {
        private const val USD = "USD"
        private const val CA_DEVISE = "CA"
        private const val CAD_FR = " CA"
        private const val CAD_EN = "CAN"
        private const val US_FR = " US"
        private const val US_EN = "US"
        private const val DOLLAR_FR = " $"
        private const val DOLLAR_EN = "$"
        private const val EMPTY = ""
    }
}
