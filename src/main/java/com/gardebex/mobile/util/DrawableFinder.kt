package com.gardebex.mobile.util

import android.content.Context
import androidx.annotation.DrawableRes

/**
<<<<<<< ours
 * Finds a drawable of the app by its resource name, such as the icon names the services send.
=======
 * Finds an app drawable from the name the server sends, e.g. an acquisition tile's icon
 * "dsd_ic_produits_contour_compte_operations".
>>>>>>> theirs
 */
object DrawableFinder {

    /**
<<<<<<< ours
     * The id of the drawable named [name], or 0 (no image) when the app has no such drawable.
     */
    @DrawableRes
    fun findId(name: String?, context: Context): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
=======
     * 0 when the name is empty or no drawable has it, which clears an ImageView.
     */
    @DrawableRes
    fun findId(name: String?, context: Context): Int {
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
>>>>>>> theirs
}
