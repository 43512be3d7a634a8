/*
 * Marks the whole string as a list item, either with a bullet at gap width 60 or with a
 * NumberedListSpan labelled by the number and a period (3 becomes "3."). Both change the receiver
 * and return it.
 */
package com.gardebex.mobile.ui.util.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import com.gardebex.mobile.ui.util.NumberedListSpan

fun SpannableString.setBullet(): SpannableString {
    val spannedStringWidthMargin = this
    spannedStringWidthMargin.setSpan(BulletSpan(60), 0, this.length, 0)
    return this
}

fun SpannableString.setNumber(marginWidth: Int, number: Int): SpannableString {
    val spannedStringWithNumber = this
    spannedStringWithNumber.setSpan(NumberedListSpan(marginWidth, "$number."), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
