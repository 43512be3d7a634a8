/*
 * A tertiary button preset with brand-coloured text, a white-tinted left icon on a brand-tinted
 * background, and no right icon.
 */
package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.util.AttributeSet

import com.gardebex.dsd.R

class DsdTertiaryBrandButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : DsdTertiaryButton(context, attrs) {
    /**
     * Runs after the parent's init, so these values replace any set through XML attributes.
     */
    init {
        textColor = resources.getColor(R.color.dsd_background_button_brand, context.theme)
        leftIcon = R.drawable.dsd_ic_navigations_contour_fleche_droite
        leftIconTint = R.color.dsd_white
        leftIconBackground = R.drawable.dsd_tertiary_button_background
        leftIconBackgroundTint = R.color.dsd_background_button_brand
        rightIcon = 0
        rightIconTint = R.color.dsd_background_button_brand
    }
}
