package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import java.util.Locale

/**
 * A null locale falls back to Locale.CANADA_FRENCH (fr_CA).
 */
fun Locale?.orFrench() = this ?: Locale.CANADA_FRENCH

/**
 * The app's language preference (fr_CA or en_CA), not the system one.
 */
fun Context.getLocale(): Locale = PrefsManager.getLocale(this)
