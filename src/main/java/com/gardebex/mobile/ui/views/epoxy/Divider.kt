/*
 * Draws a solid band in one color across its whole bounds, for use as a divider. Each constructor
 * raises the elevation, drops the outline so no shadow is cast, and applies the subclass's default
 * color and height. Later calls to setColor and setDividerHeight override those values and fall
 * back to the defaults when given null.
 */
package com.gardebex.mobile.ui.views.epoxy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.gardebex.mobile.ui.util.view.dp

/**
 * A simple divider that can be used to support design requirements, available in two color variants.
 */
abstract class Divider : View {
    /**
     * Holds the fill color; setColor writes it and onDraw reads it.
     */
    private val mPaint: Paint = Paint()

    constructor(context: Context) : super(context) {
        elevation = dp(99f)
        outlineProvider = null
        setColor(getDefaultColor())
        setDividerHeight(getDefaultHeight())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        elevation = dp(99f)
        outlineProvider = null
        setColor(getDefaultColor())
        setDividerHeight(getDefaultHeight())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        elevation = dp(99f)
        outlineProvider = null
        setColor(getDefaultColor())
        setDividerHeight(getDefaultHeight())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        elevation = dp(99f)
        outlineProvider = null
        setColor(getDefaultColor())
        setDividerHeight(getDefaultHeight())
    }

    /**
     * Called from every constructor, before the subclass's own initializers run, so overrides
     * should rely only on View state such as resources and context.
     */
    @ColorInt
    protected abstract fun getDefaultColor(): Int

    @Px
    protected abstract fun getDefaultHeight(): Int

    @CallSuper
    fun setColor(@ColorInt color: Int?) {
        mPaint.color = color ?: getDefaultColor()
        invalidate()
    }

    fun setDividerHeight(@Px height: Int?) {
        // The height is applied as a minimum, so with wrap_content the view measures at least this
        // tall.
        minimumHeight = height ?: getDefaultHeight()
    }

    @CallSuper
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
    }
}
