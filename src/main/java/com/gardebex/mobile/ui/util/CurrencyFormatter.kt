/*
 * Formats BigDecimal amounts as currency text, putting the code or dollar sign after the number
 * when PrefsManager reports French and before it otherwise. Each public method builds a new
 * DecimalFormat through setCurrencyFormat, then adds signs and symbols around its output. Any
 * exception becomes a placeholder string.
 */
package com.gardebex.mobile.ui.util

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.util.extensions.getLocale

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import timber.log.Timber

object CurrencyFormatter {

    /**
     * The negative subpattern only lends its prefix, so negative amounts print with a leading +
     * instead of a minus.
     */
    private const val PATTERN="#,##0.00#;+#"
    /**
     * With no negative subpattern, negatives keep a minus prefix, which the Canadian prepaid-card
     * method replaces with -$.
     */
    private const val PATTERN_CP="#,##0.00#"

    /**
     * The applied pattern has no currency sign, so callers add the code or $ themselves. An
     * unknown devise code makes Currency.getInstance throw, and every caller catches that.
     */
    private fun setCurrencyFormat(locale: Locale, devise: String="CAD",
          pattern: String=PATTERN): DecimalFormat {

        val df = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        df.applyPattern(pattern)
        df.currency = Currency.getInstance(devise)
        // Caps decimals at the currency's minor units, which is 2 for the default CAD.
        df.maximumFractionDigits = Currency.getInstance(devise).defaultFractionDigits
        return df
    }

    fun formatAmountInForeignCurrency(context: Context, amount: BigDecimal, devise: String): String {

        return try{
            if (PrefsManager.isLangueFrancais(context))
                setCurrencyFormat(context.getLocale(), devise).format(amount).toString() + " " + devise
            else
                devise + " " + setCurrencyFormat(context.getLocale(), devise).format(amount).toString()

        }catch (e:Exception){
            "ND"
        }
    }

    /**
     * Only strictly positive amounts get an explicit +; zero and negatives keep the formatter's
     * output.
     */
    fun formatPrepaidCardAmountInForeignCurrency(context: Context, amount: BigDecimal, devise: String): String {

        return try{
            val formattedAmount= setCurrencyFormat(context.getLocale(), devise, PATTERN_CP).format(amount)
            if (PrefsManager.isLangueFrancais(context))
                if(amount > BigDecimal.ZERO) "+$formattedAmount ${devise}" else formattedAmount + " " + devise
            else
                if(amount > BigDecimal.ZERO) "${devise} +$formattedAmount" else devise + " " + formattedAmount

        }catch (e:Exception){
            Timber.e(e)
            if (PrefsManager.isLangueFrancais(context)) "ND" else "NA"
        }
    }

    fun formatAmountInCanadianCurrency(context: Context, amount: BigDecimal): String {

        return try{
            if (PrefsManager.isLangueFrancais(context))
                "${setCurrencyFormat(context.getLocale()).format(amount)} $"
            else
                if(amount >= BigDecimal.ZERO)
                    "$" + setCurrencyFormat(context.getLocale()).format(amount).toString()
                else
                    setCurrencyFormat(context.getLocale()).format(amount).toString().replace("+","+$")

        }catch (e:Exception){
            Timber.e(e)
            if (PrefsManager.isLangueFrancais(context)) "ND" else "NA"
        }
    }

    /**
     * In English, 12.5 becomes +$12.50, -12.5 becomes -$12.50 by replacing the minus, and zero
     * becomes $0.00, with separators from the context locale; in French the $ goes after the
     * number.
     */
    fun formatPrepaidCardAmountInCanadianCurrency(context: Context, amount: BigDecimal): String {

        return try{
            val formattedAmount=
                setCurrencyFormat(
                    context.getLocale(),
                     pattern= PATTERN_CP
                ).format(amount)

            if (PrefsManager.isLangueFrancais(context))
                if(amount > BigDecimal.ZERO) "+$formattedAmount $" else "$formattedAmount $"
            else
                if(amount > BigDecimal.ZERO) "+$" + formattedAmount
                else if(amount < BigDecimal.ZERO) formattedAmount.replace("-","-$")
                else "$" + formattedAmount


        }catch (e:Exception){
            Timber.e(e)
            if (PrefsManager.isLangueFrancais(context)) "ND" else "NA"
        }
    }

}
