/*
 * Converts between dp and px using the system-wide density, truncating the result; at density 2.0,
 * 45.toDp gives 22.
 */
package com.gardebex.dsd.tools.extensions

import android.content.res.Resources

val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
