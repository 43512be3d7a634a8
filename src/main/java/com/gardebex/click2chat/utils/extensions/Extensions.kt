package com.gardebex.click2chat.utils.extensions

import android.content.Context
import android.view.View
import java.util.Locale

/** The first letter in upper case, as the default locale writes it. */
fun String.capitalize(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }

fun View.gone() {
    visibility = View.GONE
}

fun gone(vararg views: View) = views.forEach { it.gone() }

fun visible(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

/** Visible when true, gone when false. */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** A tablet is a device whose smallest width is at least 600 dp. */
fun Context.isCurrentDeviceATablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
