/*
 * Binding adapters that format bound values into TextViews: phone numbers, language labels, money
 * amounts, dates and Interac order status messages. The date adapters read the language preference
 * from PrefsManager on each call. A null input leaves the existing text in place for the phone,
 * language and textWithVisibility adapters. The money, date and status adapters always assign
 * text.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import java.util.Locale

@BindingAdapter("mobileNumber")
fun setMobileNumber(textView: TextView, mobileNumber: String?) {
    mobileNumber?.let {
        textView.text = DsdTextInputFieldUtil.normalizePhoneNumber(textView.context, it)
    }
}

@BindingAdapter("android:text")
fun languageLabel(textView: TextView, locale: Locale?) {
    locale?.let {
        // Only Locale.CANADA picks index 1 of language_labels. Every other locale, including
        // Locale.CANADA_FRENCH, picks index 0.
        textView.text = textView.resources.getStringArray(R.array.language_labels)[if (it == Locale.CANADA) 1 else 0]
    }
}

@BindingAdapter("textWithVisibility")
fun setTextWithVisibility(textView: TextView, text: String?) {
    text?.let {
        textView.text = it
    }
    // Null or empty text hides the view. An empty string is still written first, so "" sets the
    // text and then hides the view.
    textView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("moneyAmount")
fun setMoneyAmount(textView: TextView, moneyAmount: String?) = with(textView) {
    // Null input or text that does not parse as a number yields null text, which clears the view.
    // For example, "12.5" parses to a BigDecimal and is then formatted by toStringAmount.
    text =
        moneyAmount
            ?.toBigDecimalOrNull()
            ?.toStringAmount()
}

@BindingAdapter("date")
fun setDate(textView: TextView, date: String?) = with(textView) {
    text = DateFormatter.formatDate(context, date, PrefsManager.isLangueFrancais(context))
}

@BindingAdapter("longDate")
fun setLongDate(textView: TextView, date: String?) = with(textView) {
    val isFrench = PrefsManager.isLangueFrancais(context)
    // The French preference is read again to choose the output pattern: French gets the day-first
    // "d MMMM yyyy" and other languages get "MMMM d, yyyy".
    text =
        DateFormatter.formatDate(
            context,
            date,
            isFrench,
            "yyyy-MM-dd",
            if (PrefsManager.isLangueFrancais(context)) "d MMMM yyyy" else "MMMM d, yyyy",
        )
}

@BindingAdapter("orderStatusText")
fun setStatusText(textView: TextView, status: InteracOrderStatus?) {
    textView.text = when (status) {
        InteracOrderStatus.FAILED -> {
            textView.resources.getString(
                R.string.virement_interac_transfers_details_alert_failed_text,
            )
        }

        InteracOrderStatus.DECLINED -> {
            textView.resources.getString(
                R.string.virement_interac_transfers_details_alert_declined_text,
            )
        }

        InteracOrderStatus.EXPIRED -> {
            textView.resources.getString(
                R.string.virement_interac_transfers_details_alert_expired_text,
            )
        }
        InteracOrderStatus.FAILED_DIRECT_DEPOSIT -> {
            textView.resources.getString(
                R.string.virement_interac_transfers_details_alert_failed_auto_deposit_text,
            )
        }

        else -> {
            // Statuses without an alert message hide the view and clear its text.
            textView.gone()
            ""
        }
    }
}
