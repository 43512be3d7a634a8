/*
 * A list item view that sets the same icon in every constructor and shows its description with the
 * currency amount, as located by getCurrencyBounds, in bold.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.dividend

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem
import com.gardebex.mobile.ui.util.extensions.getCurrencyBounds
import com.gardebex.mobile.ui.util.extensions.getLocale

class DividendCard : Base2OptionItem {

    constructor(context: Context) : super(context) {
        setImageResource(R.drawable.ic_ristourne)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.ic_ristourne)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setImageResource(R.drawable.ic_ristourne)
    }

    override fun setDescription(label: CharSequence) {
        // Callers must pass a String here, because the cast rejects any other CharSequence type;
        // the locale decides how the currency amount is found.
        val descriptionValue = (label as String).getCurrencyBounds(context.getLocale())

        val str = SpannableString(label)
        // When no currency bounds are found, the text is shown as is, with no bold span.
        descriptionValue?.let {
            // The bounds are inclusive but setSpan takes an exclusive end, hence the +1: bounds
            // 10..15 give a bold span from 10 to 16, covering six characters.
            str.setSpan(StyleSpan(Typeface.BOLD), it.first, it.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.description.setText(str)
    }
}
