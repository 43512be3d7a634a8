/*
 * Rounds to two decimals, so 1.236 becomes 124 hundredths, giving 1.24.
 */
package com.gardebex.mobile.ui.util.extensions

import kotlin.math.roundToLong

fun Double.round() = (this * 100).roundToLong().toDouble() / 100.0
