/*
 * Turns strings into doubles and amounts into currency text for a locale. Each montantFormateur
 * overload builds NumberFormat.getCurrencyInstance for the locale, may cap the fraction digits,
 * then hands off to formatAmount, which strips a Canadian suffix for French. Failures are
 * swallowed: a null locale or any exception gives an empty string, and unparseable text gives 0.0.
 */
package com.gardebex.mobile.commun.utilitaire

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Starts with a no-break space, so only that exact text is removed; an ordinary space before CA
 * would not match.
 */
private const val CANADA_FRENCH_CURRENCY_SUFFIX = "\u00A0CA"

object NumberUtils {
    /**
     * Obtenir un double depuis un String (si le string == null, retourve 0.00)
     *
     * @param valeur String représentant un double
     *
     * @return double si valeur != null, sinon 0
     */
    @JvmStatic
    fun obtenirDoubleValeur(valeur: String?): Double {
        var valeurRetour = 0.00
        if (valeur != null) {
            try {
                valeurRetour = valeur.toDouble()
            } catch (e: Exception) {
                // On silence cette exception
            }
        }
        return valeurRetour
    }

    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: Double?): String {
        var montantFormatte: String = ""

        // Returns before any formatting, so a valid amount with a null locale still gives "".
        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)

            // A null amount reaches NumberFormat.format as a non-Number, which throws
            // IllegalArgumentException; the catch turns that into "".
            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }


    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: Int?): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)

            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    /**
     * Formate et ajout le + pour les montant positif
     */
    @JvmStatic
    fun montantFormateurWithPlus(locale: Locale?, montant: BigDecimal?): String{
        var montantFormatte: String = montantFormateur(locale, montant)
        // compareTo returns -1, 0 or 1, so only strictly positive amounts get "+"; negatives
        // already carry the formatter's sign. A null locale leaves the base empty, so a positive
        // amount then yields just "+".
        if(montant != null && montant.compareTo(BigDecimal.ZERO) == 1){
            montantFormatte = "+$montantFormatte"
        }

        return montantFormatte
    }

    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: BigDecimal?): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)

            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: BigDecimal?, nbDecimals: Int): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)
            // The cap rounds HALF_EVEN, so 12.5 with nbDecimals 0 gives 12; a cap below the
            // minimum lowers the minimum too.
            numberFormatter.maximumFractionDigits = nbDecimals
            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    @JvmStatic
    fun montantFormateurUSD(montant: BigDecimal?): String {
        var montantFormatte: String = ""
        try {
            // A "$" followed by a space is a literal dollar in a Kotlin template.
            // BigDecimal.toString can give "1E+3 $ US", and null gives "null $ US".
            montantFormatte = "$montant $ US"
        } catch (e: Exception) {
        }
        return montantFormatte
    }

    @JvmStatic
    fun montantFormateurSansDevise(locale: Locale?, montant: Double, nbDecimals: Int): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)
            numberFormatter.maximumFractionDigits = nbDecimals

            // A currency instance that is not a DecimalFormat throws ClassCastException here,
            // caught into "". The getter returns a copy, so the edited symbols must be assigned
            // back.
            var decimalFormatSymbols =
                (numberFormatter as DecimalFormat).decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            numberFormatter.decimalFormatSymbols =
                decimalFormatSymbols

            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: Double?, nbDecimals: Int): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)
            numberFormatter.maximumFractionDigits = nbDecimals

            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    @JvmStatic
    fun montantFormateur(locale: Locale?, montant: Int?, nbDecimals: Int): String {
        var montantFormatte: String = ""

        if (locale == null) return ""
        try {
            val numberFormatter: NumberFormat =
                NumberFormat.getCurrencyInstance(locale)
            numberFormatter.maximumFractionDigits = nbDecimals

            montantFormatte = formatAmount(locale, numberFormatter, montant)

        } catch (e: Exception) {
        }
        return montantFormatte
    }

    private fun formatAmount(locale: Locale?, currencyFormatter: NumberFormat, amount: Any?): String {
        // Compares only the language, so fr_FR and fr_CH take this branch too; replace removes
        // every occurrence of the suffix.
        return if (locale?.language.equals(Locale.CANADA_FRENCH.language) == true) {
            //Remove CA mention
            currencyFormatter.format(amount).replace(CANADA_FRENCH_CURRENCY_SUFFIX, "")
        } else {
            currencyFormatter.format(amount)
        }

    }

}
