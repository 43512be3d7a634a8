/*
 * Sums BigDecimal values exactly, starting from ZERO, so an empty iterable yields ZERO; the second
 * form maps each element through the selector first.
 */
package com.gardebex.mobile.ui.util.extensions

import java.math.BigDecimal

fun Iterable<BigDecimal>.sum(): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum = sum.add(element)
    }
    return sum
}

public inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum = sum.add(selector(element))
    }
    return sum
}
