package com.gardebex.mobile.ui.util.extensions

import java.util.Locale

/**
 * A null locale falls back to Locale.CANADA_FRENCH (fr_CA).
 */
fun Locale?.orFrench() = this ?: Locale.CANADA_FRENCH
