/*
 * Reads a bundle value by key as the caller's reified type; a mismatched type throws at the cast.
 */
package com.gardebex.mobile.ui.util.extensions

import android.os.Bundle

inline fun<reified T> Bundle.getKey(key: String) : T {
    return get(key) as T
}
