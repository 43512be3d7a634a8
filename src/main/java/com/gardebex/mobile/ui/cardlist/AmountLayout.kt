/*
 * A compound view that inflates its own layout and shows an amount row: an amount, a description,
 * a sub-description and an arrow icon. Amounts go through the amountText setter, which picks one
 * of two text views depending on whether the accessible layout is active. setAmountText formats a
 * BigDecimal first and then uses that same setter. The other properties read and write their child
 * view directly.
 */
package com.gardebex.mobile.ui.cardlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.databinding.AmountLayoutBinding
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.formatDate
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.visible
import java.math.BigDecimal
import java.util.Date

class AmountLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: AmountLayoutBinding = AmountLayoutBinding
        .inflate(LayoutInflater.from(context), this)

    // In accessible layout mode the amount is shown in a dedicated text view
    var amountText: CharSequence
        get() = binding.amountLayoutAmountTv.text
        set(value) {

            // Only one of the two amount views holds text at a time. The other is emptied and
            // hidden, so a stale value never shows when the mode changes.
            if (AccessibilityUtil.showAccessibleLayout(context.resources)) {
                binding.amountLayoutAmountTv.text = ""
                binding.amountLayoutAmountAccessibilityTv.text = value

                binding.amountLayoutAmountTv.invisible()
                binding.amountLayoutAmountAccessibilityTv.visible()
            } else {
                binding.amountLayoutAmountTv.text = value
                binding.amountLayoutAmountAccessibilityTv.text = ""

                binding.amountLayoutAmountTv.visible()
                binding.amountLayoutAmountAccessibilityTv.gone()
            }
        }

    /**
     * With includePlusSign false (the default) it uses montantFormateur. With true it uses
     * montantFormateurWithPlus. Both use the context's locale, and the result is routed through
     * amountText.
     */
    fun setAmountText(value: BigDecimal, includePlusSign: Boolean = false) {
        amountText = if (includePlusSign) {
            NumberUtils.montantFormateurWithPlus(context.locale, value)
        } else {
            NumberUtils.montantFormateur(context.locale, value)
        }
    }

    var descriptionText: CharSequence
        get() = binding.amountLayoutDescriptionTv.text
        set(value) {
            binding.amountLayoutDescriptionTv.text = value
        }

    var subDescriptionText: CharSequence
        get() = binding.amountLayoutSubDescriptionAmountTv.text
        set(value) {
            binding.amountLayoutSubDescriptionAmountTv.text = value
        }

    /**
     * Writes the date into the sub-description view using the pattern d MMM yyyy (day, abbreviated
     * month, year), replacing any text set through subDescriptionText.
     */
    fun setSubDescription(date: Date) {
        binding.amountLayoutSubDescriptionAmountTv.formatDate(date, "d MMM yyyy")
    }

    /**
     * Takes and returns the View visibility constants of the arrow image.
     */
    var arrowVisibility: Int
        get() = binding.amountLayoutArrowIv.visibility
        set(value) {
            binding.amountLayoutArrowIv.visibility = value
        }
}
