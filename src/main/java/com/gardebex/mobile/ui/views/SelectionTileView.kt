/*
 * Renders a selectable card tile with a title, text, an optional left icon, a right icon that
 * falls back to a chevron, and an error state. The constructor inflates the layout into this view
 * and captures the inflation-time colors, background and elevation. It then applies the XML
 * attributes through the same public setters that callers use later. A non-empty errorMessage
 * recolors the text and icons, swaps the card background and flattens the card; clearing it puts
 * the captured defaults back.
 */
package com.gardebex.mobile.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.dsd.tools.extensions.beginDelayedTransition
import com.gardebex.dsd.tools.extensions.text
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewSelectionTileBinding
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.card.MaterialCardView

class SelectionTileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.iconTextCardStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child. Every property below
     * reads its views from this binding, so it must be initialized before them.
     */
    private val binding = ViewSelectionTileBinding.inflate(LayoutInflater.from(context), this, true)

    /** Styling from inflation, restored when the error message is cleared. */
    private val defaultTitleColors = binding.selectionTileTitle.textColors
    private val defaultTextColors = binding.selectionTileText.textColors
    private val defaultCardBackground = binding.selectionTileCardLayout.background
    private val defaultCardElevation = binding.selectionTileCardView.elevation

    /**
     * These are backed by the inner text views through the text extension, so they depend on
     * binding already being set.
     */
    var text: CharSequence? by selectionTileText.text(false)
    var title: CharSequence? by selectionTileTitle.text(false)

    /**
     * Attributes are read by index within the SelectionTileView styleable. For a missing
     * attribute, getString returns null and getResourceId returns 0, which the setters treat as no
     * text, a hidden left icon, the default chevron and no tint.
     */
    init {
        attrs?.let { safeAttrs ->
            context.theme.obtainStyledAttributes(
                safeAttrs, R.styleable.SelectionTileView, 0, 0
            ).apply {
                text = getString(0)
                title = getString(5)
                leftIcon = getResourceId(2, 0)
                rightIcon = getResourceId(3, 0)
                rightIconColor = getResourceId(4, 0)
                errorMessage = getString(1)
                // recycle releases the TypedArray, so it has to come after the last read.
                recycle()
            }
        }
    }

    /** Setters */

    /**
     * Sets error message which will change the tile to error state:
     * - Title and text turn into red but the text does not include the error message
     * - Background changes red flat state
     * - Icons turn into red icon
     * - Error message is shown
     */
    var errorMessage: CharSequence? = null
        set(errorMessage) {
            // A null or empty message hides the error row and restores the normal styling.
            if (errorMessage.isNullOrEmpty()) {
                // The value is stored even when empty, so the getter returns exactly what was set.
                field = errorMessage
                selectionTileErrorLayout.gone()
                selectionTileTitle.setTextColor(defaultTitleColors)
                selectionTileText.setTextColor(defaultTextColors)
                selectionTileCardLayout.background = defaultCardBackground
                // Only the color filter is removed here; a tint applied through rightIconColor is
                // separate and stays in place.
                arrayOf(leftIconIV, rightIconIV).forEach { imageView -> imageView.clearColorFilter() }
                selectionTileCardView.elevation = defaultCardElevation
            } else {
                field = errorMessage

                // This is called before the changes below so that the transition covers them; the
                // clearing branch makes its changes without one.
                beginDelayedTransition()

                // The argument is always true here, because this branch is only reached with a
                // non-empty message.
                selectionTileErrorLayout.setVisibility(errorMessage.isNullOrEmpty().not())
                selectionTileErrorTV.text = field
                arrayOf(selectionTileTitle, selectionTileText).forEach { textView ->
                    textView.setTextColor(
                        resources.getColor(R.color.dsd_error_5, context?.theme)
                    )
                }

                selectionTileCardLayout.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.selection_tile_error_background, null
                )

                // SRC_IN keeps each icon's shape and replaces its colors with the error color.
                arrayOf(leftIconIV, rightIconIV).forEach { imageView ->
                    imageView.setColorFilter(
                        resources.getColor(R.color.dsd_error_5, context?.theme), PorterDuff.Mode.SRC_IN
                    )
                }

                // The card stays flat while in error, and defaultCardElevation restores it when
                // the error is cleared.
                selectionTileCardView.elevation = resources.getDimension(R.dimen.spacing_none)
            }
        }

    private val selectionTileCardLayout: ConstraintLayout
        get() = binding.selectionTileCardLayout

    private val selectionTileErrorLayout: LinearLayout
        get() = binding.selectionTileErrorLayout

    private val selectionTileErrorTV: TextView
        get() = binding.selectionTileErrorText

    val selectionTileCardView: MaterialCardView
        get() = binding.selectionTileCardView

    private val selectionTileTitle: TextView
        get() = binding.selectionTileTitle

    val selectionTileText: TextView
        get() = binding.selectionTileText

    val selectionTileLabel: DsdLabel
        get() = binding.selectionTileLabel

    var leftIcon: Int = 0
        set(value) {
            // ResourcesCompat.ID_NULL is 0, the value init passes when the attribute is missing.
            // It hides the icon and leaves the stored id unchanged.
            if (value == ResourcesCompat.ID_NULL) {
                leftIconIV.gone()
            } else {
                field = value
                leftIconIV.setImageResource(value)
                leftIconIV.visible()
            }
        }

    var rightIcon: Int = 0
        set(value) {
            if (value == ResourcesCompat.ID_NULL) {
                // When no icon is given, the chevron is shown, but the field still records 0.
                rightIconIV.setImageResource(R.drawable.dsd_ic_navigations_contour_chevron_petit_droit)
            } else {
                rightIconIV.setImageResource(value)
            }
            field = value
        }

    var rightIconColor: Int = 0
        set(value) {
            // The value is a color resource id, resolved when the setter runs. A value of 0 leaves
            // any existing tint in place.
            if (value != ResourcesCompat.ID_NULL) {
                rightIconIV.imageTintList = ColorStateList.valueOf(resources.getColor(value))
            }
            field = value
        }

    val rightIconIV: ImageView
        get() = binding.selectionTileRightIcon

    val leftIconIV: ImageView
        get() = binding.selectionTileLeftIcon
}
