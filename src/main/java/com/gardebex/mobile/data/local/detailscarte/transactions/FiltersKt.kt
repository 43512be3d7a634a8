@file:JvmName("FiltersKt")

package com.gardebex.mobile.data.local.detailscarte.transactions

/**
 * An empty set returns true, because all() is true when nothing is checked.
 */
fun Set<Period>.isNotEmpty():Boolean {
    return all { !it.isEmpty() }
}
