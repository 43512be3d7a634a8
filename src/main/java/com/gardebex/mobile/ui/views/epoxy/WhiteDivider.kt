/*
 * Divider variant whose default color is the white color resource resolved against the current
 * theme, with the default height taken from the divider_height dimension in whole pixels.
 */
package com.gardebex.mobile.ui.views.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R

/**
 * A simple white divider that can be used to support design requirements.
 */
class WhiteDivider : Divider {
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
     * These defaults are also the fallbacks used when setColor or setDividerHeight receives null.
     */
    override fun getDefaultColor() = ResourcesCompat.getColor(resources, R.color.white, context.theme)
    override fun getDefaultHeight() = resources.getDimensionPixelSize(R.dimen.divider_height)
}
