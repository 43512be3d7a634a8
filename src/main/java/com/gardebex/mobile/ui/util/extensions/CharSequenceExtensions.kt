/*
 * Turns a null CharSequence into an empty one, so callers always get a non-null value.
 */
package com.gardebex.mobile.ui.util.extensions

fun CharSequence?.orEmptyCharSequence() : CharSequence {
    return this ?: ""
}
