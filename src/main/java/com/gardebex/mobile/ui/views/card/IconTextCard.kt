/*
 * Builds a clickable card that shows an icon, a top line and a bottom label, with its background
 * and padding taken from styled attributes. Each property setter stores its value and then shows,
 * fills or hides the matching child view, and null hides that view. The init block reads a
 * TypedArray only when attrs are given, passes each value through those setters, and then recycles
 * the array. The enabled state sets both the elevation and the selectable foreground. updateData
 * refreshes the three parts and the enabled state in one call.
 */
package com.gardebex.mobile.ui.views.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewIconTextCardBinding

class IconTextCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.iconTextCardStyle
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Attached to the card itself by the third argument, and declared first so the setters called
     * from init already have views to write to.
     */
    private val binding = ViewIconTextCardBinding
        .inflate(LayoutInflater.from(context), this, true)

    val iconTextCardLabel: TextView
        get() = binding.iconTextCardLabel

    val iconTextCardContainer: LinearLayout
        get() = binding.iconTextCardContainer

    private var customBackground: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.states_icon_text_card_green,
            context.theme)
        set(value) {
            field = value
            // Assigning the property also installs the drawable as the card background, and null
            // removes it.
            background = value
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            // Reads the field that was just stored, so null hides the icon view rather than
            // leaving an old image visible.
            if (icon == null) {
                binding.iconTextCardIcon.visibility = GONE
            } else {
                binding.iconTextCardIcon.visibility = VISIBLE
                binding.iconTextCardIcon.setImageDrawable(icon)
            }
        }

    var topText: String? = ""
        set(value) {
            field = value
            if (topText == null) {
                binding.iconTextCardAmount.visibility = GONE
            } else {
                binding.iconTextCardAmount.visibility = VISIBLE
                binding.iconTextCardAmount.text = value
            }
        }

    private var topTextSize: Float = 16.0f
        set(value) {
            field = value
            // TextView.textSize is in scaled pixels, so 16.0f means 16sp.
            binding.iconTextCardAmount.textSize = value
        }

    private var bottomTextSize: Float = 14.0f
        set(value) {
            field = value
            binding.iconTextCardLabel.textSize = value
        }

    var bottomText: String? = ""
        set(value) {
            field = value
            if (bottomText == null) {
                binding.iconTextCardLabel.visibility = GONE
            } else {
                binding.iconTextCardLabel.visibility = VISIBLE
                binding.iconTextCardLabel.text = value
            }
        }

    init {
        if (attrs != null) {
            val a = getContext().theme.obtainStyledAttributes(
                attrs,
                R.styleable.IconTextCard,
                defStyleAttr,
                R.style.IconTextCard
            )

            // Resource id 0 means the attribute is absent, which gives a null background instead
            // of a lookup of id 0.
            a.getResourceId(6, 0).also { customDrawableId ->
                customBackground = if (customDrawableId == 0) null else
                    ContextCompat.getDrawable(context, customDrawableId)
            }

            a.getResourceId(7, 0).also { customDrawableId ->
                icon = if (customDrawableId == 0) null else
                    ContextCompat.getDrawable(context, customDrawableId)
            }

            // getString returns null when the attribute is unset, so the setter hides that line.
            topText = a.getString(8)
            bottomText = a.getString(4)
            topTextSize = a.getFloat(9, 18.0f)
            bottomTextSize = a.getFloat(5,
                14.0f)

            // padding defaults to 5
            binding.iconTextCardContainer.setPadding(a.getInt(2,5),
                a.getInt(3,5),
                a.getInt(1,5),
                a.getInt(0,5))

            // Passes the enabled state read from the attributes, so the foreground matches it from
            // the start.
            setForegroundSelectable(isEnabled)

            // Hands the TypedArray back for reuse, so it must come after every read above.
            a.recycle()
        }
    }

    /**
     * Writes straight to the views, so the topText, bottomText and icon properties keep their
     * earlier values.
     */
    fun updateData(
        topTextValue: String?,
        bottomTextValue: String?,
        iconValue: Drawable?,
        isEnabledValue: Boolean
    ) {
        if (topTextValue == null) {
            binding.iconTextCardAmount.visibility = GONE
        } else {
            binding.iconTextCardAmount.visibility = VISIBLE
            binding.iconTextCardAmount.text = topTextValue
        }

        if (bottomTextValue == null) {
            binding.iconTextCardLabel.visibility = GONE
        } else {
            binding.iconTextCardLabel.visibility = VISIBLE
            binding.iconTextCardLabel.text = bottomTextValue
        }

        if (iconValue == null) {
            binding.iconTextCardIcon.visibility = GONE
        } else {
            binding.iconTextCardIcon.visibility = VISIBLE
            binding.iconTextCardIcon.setImageDrawable(iconValue)
        }
        setEnabled(isEnabledValue)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Elevation is in pixels, and a disabled card lies flat with no shadow.
        cardElevation = if (enabled) 8.0f else 0.0f
        setForegroundSelectable(enabled)
    }

    private fun setForegroundSelectable(isSelectable: Boolean) {
        foreground = if (isSelectable) {
            val outValue = TypedValue()
            // Resolves the theme attribute to a resource id and loads its drawable to give
            // standard touch feedback.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            ResourcesCompat.getDrawable(resources, outValue.resourceId, context?.theme)
        } else {
            null
        }
    }
}
