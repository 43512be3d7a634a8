/*
 * Shows a money amount with a currency symbol either before or after it. Text size, currency and
 * balance can come from XML attributes, and each setter pushes its value straight into the bound
 * text views. Outside edit mode, PrefsManager.isLangueFrancais decides which of the two currency
 * views is shown, and the locale from PrefsManager drives number formatting.
 */
package com.gardebex.mobile.ui.views.texts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.ViewTextBalanceBinding
import java.math.BigDecimal
import java.util.Locale

class BalanceText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = R.attr.BalanceTextStyle,
        defStyleRes: Int = R.style.BalanceText
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewTextBalanceBinding.inflate(LayoutInflater.from(context), this,true)

    var textSize: Float = 18f
        set(value) {
            field = value
            binding.txtBalncCurrencyFrt.setTextSize(field)
            binding.txtBalncCurrencyBck.setTextSize(field)
            binding.txtBalncBalance.setTextSize(field)
        }

    /**
     * A null or empty value keeps the previous symbol, but both currency views are still set to
     * it.
     */
    var currency: String? = "$"
        set(value) {
            if (!value.isNullOrEmpty()) field = value
            binding.txtBalncCurrencyBck.setText(field)
            binding.txtBalncCurrencyFrt.setText(field)
        }
    var balance: BigDecimal = BigDecimal.ZERO
        set(value) {
            field = value
            binding.txtBalncBalance.setText(formatDecimal( field ))
        }

    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.BalanceText, defStyleAttr, defStyleRes).apply {
                textSize = getFloat(3, 18f)
                currency = getString(1)
                // A balance attribute that is not a valid number makes the BigDecimal constructor
                // throw.
                balance = getString(0)?.let { value -> BigDecimal(value) } ?: BigDecimal.ZERO
            }
        }
        if (!isInEditMode) {
            setCurrencyPos(PrefsManager.isLangueFrancais(context))
        }
    }

    private fun formatDecimal(bigDecimalDigits: BigDecimal): String {
        val currentLocale = getCurrentLocale()
        // The number of fraction digits is the scale when it is above 2, and 2 otherwise: 12.345
        // keeps 3 digits, while 12.5 is shown with 2.
        val digit = if (bigDecimalDigits.scale() > 2) bigDecimalDigits.scale() else null
        // Every dollar sign is removed because the currency views show the symbol. The result is
        // then trimmed, and each remaining whitespace character becomes a plain space.
        return NumberUtils.montantFormateur(currentLocale, bigDecimalDigits, digit ?: 2)
                .replace("\\\$".toRegex(), "")
                .trim()
                .replace("\\s".toRegex(), " ")
    }

    private fun getCurrentLocale(): Locale {
        // In edit mode PrefsManager is not used; the first locale of the resource configuration is
        // taken instead.
        return if(!isInEditMode) PrefsManager.getLocale(context)
        else context.resources.configuration.locales[0]
    }

    private fun setCurrencyPos(isAfter: Boolean) {
        // When isAfter is true, txtBalncCurrencyBck is shown and txtBalncCurrencyFrt is hidden;
        // when it is false the reverse holds, so only one symbol is visible.
        binding.txtBalncCurrencyBck.visibility = if (isAfter) View.VISIBLE else View.GONE
        binding.txtBalncCurrencyFrt.visibility = if (isAfter) View.GONE else View.VISIBLE
    }
}
