/*
 * A card view that inflates its additional detail block into itself and exposes the generated
 * binding, so callers fill the views through it.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.gardebex.mobile.databinding.EopAccountDetailTransactionAdditionalDetailBlockBinding

class TransactionAdditionalDetailsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr) {
    val binding: EopAccountDetailTransactionAdditionalDetailBlockBinding

    init {
        // Passing this card as parent with attachToRoot true adds the inflated views as its
        // children.
        binding = EopAccountDetailTransactionAdditionalDetailBlockBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs after the CardView constructor, so it overrides any elevation given in XML
        // attributes.
        cardElevation = 0f
    }
}
