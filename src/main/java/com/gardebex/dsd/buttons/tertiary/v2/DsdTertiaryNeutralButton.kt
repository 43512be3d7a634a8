package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.util.AttributeSet
import com.gardebex.dsd.R

class DsdTertiaryNeutralButton constructor(
    context: Context,
    attrs: AttributeSet? = null
): DsdTertiaryButton(context, attrs) {

    /**
     * Graphite text and icon background with a white arrow. DsdTertiaryReversedButton swaps these
     * colors.
     */
    init {
        setTextColor(resources.getColor(R.color.dsd_graphite_5, context.theme))
        setLeftIcon(R.drawable.dsd_ic_navigations_contour_fleche_droite)
        setLeftIconTint(R.color.dsd_white)
        setLeftIconBackground(R.drawable.dsd_tertiary_button_background)
        setLeftIconBackgroundTint(R.color.dsd_graphite_5)
        setRightIcon(0)
    }
}
