package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.util.AttributeSet
import com.gardebex.dsd.R

class DsdTertiaryReversedButton constructor(
    context: Context,
    attrs: AttributeSet? = null
): DsdTertiaryButton(context, attrs) {

    /**
     * Mirror of DsdTertiaryNeutralButton: white text and icon background, graphite arrow.
     */
    init {
        setTextColor(resources.getColor(R.color.dsd_white, context.theme))
        setLeftIcon(R.drawable.dsd_ic_navigations_contour_fleche_droite)
        setLeftIconTint(R.color.dsd_graphite_5)
        setLeftIconBackground(R.drawable.dsd_tertiary_button_background)
        setLeftIconBackgroundTint(R.color.dsd_white)
        setRightIcon(0)
    }
}
