package com.gardebex.mobile.ui.util.extensions

/*
 * The string helpers of StringExtensions.kt in the form some callers use: value passed as an
 * argument, as `isEmpty(text)`, rather than as receiver.
 */

fun isEmpty(value: String?): Boolean = value.isEmpty()

fun stripAccents(value: String): String = value.stripAccents()
