/*
 * Divisibility check; a zero divisor makes the remainder throw ArithmeticException.
 */
package com.gardebex.mobile.ui.util.extensions

fun Int.isMultiple(of: Int) = this % of == 0
