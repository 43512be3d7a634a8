/*
 * Builds a map whose getValue computes a missing value once through initializer and stores it,
 * while plain get still returns null.
 */
package com.gardebex.mobile.gia.util

fun <K, V> lazyMap(initializer: (K) -> V): MutableMap<K, V> {
    val map = mutableMapOf<K, V>()

    return map.withDefault {
        val newValue = initializer(it)
        map[it] = newValue
        newValue
    }
}
