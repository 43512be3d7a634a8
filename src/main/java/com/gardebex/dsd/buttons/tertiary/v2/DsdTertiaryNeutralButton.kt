/*
 * Presets a tertiary button with graphite text, a white-tinted left icon on a graphite-tinted
 * background, and rightIcon set to 0.
 */
package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.util.AttributeSet
import com.gardebex.dsd.R

class DsdTertiaryNeutralButton constructor(
    context: Context,
    attrs: AttributeSet? = null
): DsdTertiaryButton(context, attrs) {

    init {
        // The text color is resolved to a color int against the theme, while the tint fields below
        // take resource ids.
        textColor = resources.getColor(R.color.dsd_graphite_5, context.theme)
        leftIcon = R.drawable.dsd_ic_navigations_contour_fleche_droite
        leftIconTint = R.color.dsd_white
        leftIconBackground = R.drawable.dsd_tertiary_button_background
        leftIconBackgroundTint = R.color.dsd_graphite_5
        rightIcon = 0
    }
}
