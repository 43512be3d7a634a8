/*
 * Divider variant whose defaults come from resources: the divider_color color resolved against the
 * current theme, and the divider_height dimension converted to whole pixels.
 */
package com.gardebex.mobile.ui.views.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R

/**
 * A simple gray divider that can be used to support design requirements.
 */
class GrayDivider : Divider {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Both defaults are also the fallbacks used when setColor or setDividerHeight receives null.
     */
    override fun getDefaultColor() = ResourcesCompat.getColor(resources, R.color.divider_color, context.theme)
    override fun getDefaultHeight() = resources.getDimensionPixelSize(R.dimen.divider_height)
}
