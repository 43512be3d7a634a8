/*
 * Wraps text in a SpannableString and has Linkify add clickable spans for phone numbers or web
 * URLs, returning the spannable.
 */
package com.gardebex.mobile.ui.util.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify

fun CharSequence.linkifyPhone(): Spannable =
    (SpannableString(this) as Spannable).apply {
        Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
    }

fun CharSequence.linkifyWeb(): Spannable =
    (SpannableString(this) as Spannable).apply {
        Linkify.addLinks(this, Linkify.WEB_URLS)
    }
