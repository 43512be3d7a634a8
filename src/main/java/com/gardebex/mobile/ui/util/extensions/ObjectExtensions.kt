/*
 * Casts to the reified type, returning null when the value is not a T.
 */
package com.gardebex.mobile.ui.util.extensions

inline fun <reified T> genericCastOrNull(anything: Any): T? {
    return anything as? T
}
