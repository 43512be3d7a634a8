package com.gardebex.mobile.ui.util.extensions

/**
 * Returns the sum of all values produced by [selector] function applied to each element in the collection.
 */
inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    // An empty iterable yields 0.
    var sum = 0.0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * The first repeated key returns true. The key list is searched linearly, so cost grows
 * quadratically.
 */
inline fun <T, R> Iterable<T>.hasDuplicatesBy(selector: (T) -> R): Boolean {
    val list = arrayListOf<R>()
    for (item in this) {
        val key = selector(item)
        if (key in list) return true
        list += key
    }
    return false
}
