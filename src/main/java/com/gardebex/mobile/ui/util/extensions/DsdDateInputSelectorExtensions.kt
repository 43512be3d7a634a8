/*
 * Sets the selector's error text from a string resource id; null clears it.
 */
package com.gardebex.mobile.ui.util.extensions

import com.gardebex.dsd.dateselector.DsdDateInputSelector

fun DsdDateInputSelector.setResError(resErrorId: Int?) {
    errorText = resErrorId?.let { resources.getString(it) }
}
