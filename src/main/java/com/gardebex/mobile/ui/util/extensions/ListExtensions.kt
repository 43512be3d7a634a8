/*
 * Null-aware helpers for lists and iterables.
 */
package com.gardebex.mobile.ui.util.extensions

fun <T> List<T>?.isNullOrEmpty() = this == null || isEmpty()

inline fun <T> Iterable<T>?.withNotEmpty(block: List<T>.() -> Unit) {
    // Null and empty both skip the block; the block gets a mutable copy.
    takeIf { it?.none() == false }?.toMutableList()?.block()
}

inline fun <T, U> List<T>.intersect(uList: List<U>, filterPredicate: (T, U) -> Boolean): List<T> =
        filter { t -> uList.any { u -> filterPredicate(t, u) } }
