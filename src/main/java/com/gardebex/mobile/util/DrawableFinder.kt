package com.gardebex.mobile.util

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Finds a drawable of the app by its resource name, such as the icon names the services send.
 */
object DrawableFinder {

    /**
     * The id of the drawable named [name], or 0 (no image) when the app has no such drawable.
     */
    @DrawableRes
    fun findId(name: String?, context: Context): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
}
