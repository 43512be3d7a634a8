/*
 * Toggles a CardView's touch-feedback foreground between the theme's selectable item background
 * and no foreground.
 */
package com.gardebex.mobile.ui.util.extensions

import android.annotation.SuppressLint
import android.util.TypedValue
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

@SuppressLint("RestrictedApi")
fun CardView.setForegroundSelectable(isSelectable: Boolean) {
    foreground = if (isSelectable) {
        val outValue = TypedValue()
        // Passing true resolves references, so outValue.resourceId names the drawable that the
        // next line loads with the current theme.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        ResourcesCompat.getDrawable(resources, outValue.resourceId, context?.theme)
    } else {
        null
    }
}
