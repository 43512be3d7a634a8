/*
 * Wraps its children in a card whose background drawable and drawing clip both follow a chosen
 * corner style. That style can come from XML attributes read once during construction, or be set
 * in code through roundCornerPosition. The setter swaps the background straight away. The clip
 * path is rebuilt from the current style and size on every onDraw call.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.extensions.applyAttributes

/**
 * Card container that allows to round its corners
 */
open class BaseItemCard : FrameLayout {

    /**
     * Defaults to ALL, but any constructor that parses attributes replaces it, so the setter
     * always runs at least once during construction.
     */
    var roundCornerPosition = RoundCornerPosition.ALL
        set(value) {
            // Each enum value maps to its own background drawable, and the exhaustive when lets
            // the result feed straight into setBackgroundResource.
            when (value) {
                RoundCornerPosition.BOTTOM -> R.drawable.item_card_bg_bottom_radius
                RoundCornerPosition.TOP -> R.drawable.item_card_bg_top_radius
                RoundCornerPosition.ALL -> R.drawable.item_card_bg_all_radius
                RoundCornerPosition.NONE -> R.drawable.item_card_bg_no_radius
                RoundCornerPosition.ACCOUNTS -> R.drawable.section_card_top_background
            }.let { setBackgroundResource(it) }
            // The field is stored only after the background is applied, so onDraw later clips with
            // the same style the background shows.
            field = value
        }

    constructor(context: Context) : super(context) {
        initialize( null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize( attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize( attrs)
    }

    /**
     * Every constructor funnels here, including the one with no attributes, where attrs is null.
     */
    private fun initialize(attrs: AttributeSet?) {
        context.apply {
            parseAttributes(context, attrs)
        }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // Reads the BaseItemCard styleable through applyAttributes, which passes the typed values
        // in as it.
        context.applyAttributes(attrs, R.styleable.BaseItemCard) {
            // Index 0: elevation, index 1: round corner position
            elevation = it.getDimension(
                0,
                resources.getDimension(R.dimen.card_elevation)
            )

            // The fallback 2 and any value outside 0, 1, 3 and 4 both land in the else branch, so
            // unset or unknown values give ALL.
            val value = it.getInteger(1, 2)
            roundCornerPosition = when (value) {
                0 -> RoundCornerPosition.TOP
                1 -> RoundCornerPosition.BOTTOM
                3 -> RoundCornerPosition.NONE
                4 -> RoundCornerPosition.ACCOUNTS
                else -> RoundCornerPosition.ALL
            }
        }
    }

    enum class RoundCornerPosition {
        TOP, BOTTOM, ALL, NONE, ACCOUNTS
    }

    /**
     * The radius is looked up again on each draw, and the path is rebuilt from the current width
     * and height, so size changes are followed without caching.
     */
    override fun onDraw(canvas: Canvas?) {
        val radius = context.resources.getDimension(R.dimen.baseitemcard_corner_radius)

        val path = when (roundCornerPosition) {
            RoundCornerPosition.TOP -> getPath(radius, true, true, false, false)
            RoundCornerPosition.BOTTOM -> getPath(radius, false, false, true, true)
            RoundCornerPosition.ALL -> getPath(radius, true, true, true, true)
            // ACCOUNTS passes a different radius, but every corner flag is false.
            RoundCornerPosition.ACCOUNTS -> getPath(context.resources.getDimension(R.dimen.spacing_medium),
                false, false, false, false)
            RoundCornerPosition.NONE -> getPath(radius, false, false, false, false)
        }
        // Clipping before super.onDraw limits what this view's own drawing paints to the rounded
        // shape; when canvas is null, nothing is clipped.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }

    private fun getPath(
        radius: Float,
        leftTopCorner: Boolean,
        rightTopCorner: Boolean,
        rightBottomCorner: Boolean,
        leftBottomCorner: Boolean
    ): Path {
        val path = Path()
        // Path.addRoundRect takes x and y radius pairs per corner in the order top-left,
        // top-right, bottom-right, bottom-left; for TOP with radius 12 this gives
        // [12,12,12,12,0,0,0,0].
        val radii = FloatArray(8)
        if (leftTopCorner) {
            radii[0] = radius
            radii[1] = radius
        }
        if (rightTopCorner) {
            radii[2] = radius
            radii[3] = radius
        }
        if (rightBottomCorner) {
            radii[4] = radius
            radii[5] = radius
        }
        if (leftBottomCorner) {
            radii[6] = radius
            radii[7] = radius
        }
        // The rectangle covers the whole view from its own origin, so a view not yet laid out
        // (width and height 0) yields an empty path.
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radii,
            Path.Direction.CW
        )
        return path
    }
}
