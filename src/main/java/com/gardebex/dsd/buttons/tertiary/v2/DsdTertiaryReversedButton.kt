/*
 * Mirrors the neutral tertiary preset with the colors swapped: white text and icon background, a
 * graphite-tinted left icon, and rightIcon set to 0.
 */
package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.util.AttributeSet
import com.gardebex.dsd.R

class DsdTertiaryReversedButton constructor(
    context: Context,
    attrs: AttributeSet? = null
): DsdTertiaryButton(context, attrs) {

    init {
        // The white color is resolved to an int against the current theme.
        textColor = resources.getColor(R.color.dsd_white, context.theme)
        leftIcon = R.drawable.dsd_ic_navigations_contour_fleche_droite
        leftIconTint = R.color.dsd_graphite_5
        leftIconBackground = R.drawable.dsd_tertiary_button_background
        leftIconBackgroundTint = R.color.dsd_white
        rightIcon = 0
    }
}
