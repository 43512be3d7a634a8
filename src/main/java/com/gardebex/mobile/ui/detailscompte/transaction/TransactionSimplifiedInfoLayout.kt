/*
 * A borderless card that inflates the simplified transaction info block into itself and lets
 * callers set spoken descriptions for its category, amount and date views.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.EopAccountDetailTransactionSimplifiedInfoBlockBinding

class TransactionSimplifiedInfoLayout : CardView {

    /**
     * The block is inflated and attached to this card while the object is being built, after the
     * super constructor has run, so its views exist before any caller reaches
     * setAccessibilityText.
     */
    val binding =
        EopAccountDetailTransactionSimplifiedInfoBlockBinding.inflate(
            LayoutInflater.from(context),
            this as ViewGroup,
            true,
        )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        // This runs after the super constructor has read the attributes, so any elevation given in
        // XML is overridden with zero.
        cardElevation = 0f
    }

    /**
     * Each value is put into a localized string resource and set as the view's contentDescription;
     * the text shown on screen is left as it is.
     */
    fun setAccessibilityText(category: String, amount: String, date: String) {
        binding.apply {
            interacTransactionDetailCategory.contentDescription =
                (context.getString(R.string.transaction_detail_category_accessibility_text, category))
            transactionDetailSimplifiedAmount.contentDescription =
                (context.getString(R.string.transaction_detail_amount_accessibility_text, amount))
            transactionDetailSimplifiedDate.contentDescription =
                (context.getString(R.string.transaction_detail_date_accessibility_text, date))
        }
    }
}
