/*
 * Holds UI helpers for info bottom sheets, an error dialog for unavailable features and
 * screen-reader text. Both showInfoButtonMessage overloads show the sheet through
 * showInfoBottomSheet, then fill title, body and drag-bar description on the returned binding.
 * They differ only in whether the body is styled text or a string resource. A null context shows
 * nothing.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun showInfoButtonMessage(
    tooltipTitle: String,
    tooltipText: Spanned,
    context: Context?,
    @StringRes closeButtonContentDescription: Int
) {
    context?.let { mContext ->
        showInfoBottomSheet(mContext)?.let {
            it.textTitleButtonSheetDialog.text = tooltipTitle
            it.textButtonSheetDialog.text = tooltipText
            it.slideBar.contentDescription = mContext.getString(closeButtonContentDescription)
        }
    }
}

fun showInfoButtonMessage(
    tooltipTitle: String,
    @StringRes tooltipTextRes: Int,
    context: Context?,
    @StringRes closeButtonContentDescription: Int
) {
    context?.let { mContext ->
        showInfoBottomSheet(mContext)?.let {
            it.textTitleButtonSheetDialog.text = tooltipTitle
            it.textButtonSheetDialog.setText(tooltipTextRes)
            it.slideBar.contentDescription = mContext.getString(closeButtonContentDescription)
        }
    }
}

/**
 * Shows the sheet first and returns its binding so callers can fill text afterwards; a null
 * context returns null.
 */
private fun showInfoBottomSheet(context: Context?): BottomSheetBinding? {
    var binding: BottomSheetBinding? = null
    context?.let {
        val inflated = BottomSheetBinding.inflate(LayoutInflater.from(it))
        binding = inflated
        val dialog = BottomSheetDialog(it).apply {
            setContentView(inflated.root)
            // Tapping the drag bar dismisses the sheet, which is why callers give it a content
            // description.
            inflated.slideBar.setOnClickListener {
                dismiss()
            }
            // Skipping the collapsed state makes a downward drag hide the sheet instead of leaving
            // it half open.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }
    return binding
}

fun showFeatureNotAvailableDialog(
    context: Context,
    title: String? = null,
    negativeButtonText: String? = null,
    @StringRes messageRes: Int = R.string.feature_not_available,
    listener: DialogInterface.OnClickListener? = null
) {
    // The button text parameter labels the positive button, falling back to the close string, and
    // the listener gets that button's click.
    val dialog = DsdDialogBuilder(context, DsdDialogBuilder.Type.INACTIVE)
        .setTitle(title ?: context.getString(R.string.eop_error_title))
        .setMessage(context.getString(messageRes))
        .setPositiveButton(negativeButtonText ?: context.getString(R.string.action_close), listener)
        .show()

    // The icon is looked up after show, and the null-safe assignment skips it when the dialog has
    // no icon view.
    val iconView = dialog.findViewById<View>(android.R.id.icon)
    iconView?.contentDescription = context.getString(R.string.talkback_icon_error_dialog)
}

/**
 * Every plus and hyphen is spaced, not only a leading sign: "-12,50" becomes "− 12,50" with a
 * minus sign.
 */
fun formatAmountForTalkback(amount: String): String =
    amount.replace("+", "+ ").replace("-", "\u2212 ")


fun TextView.updateContentDescriptionForTalkback() {
    contentDescription = formatAmountForTalkback(text.toString())
}

// Months starting with "a" or "o" take the elided form "d'" instead of "de "
fun formatMonthStringForFrench(input: String) =
    if ("ao".indexOf(input[0].lowercaseChar()) != -1) "d'$input" else "de $input"
