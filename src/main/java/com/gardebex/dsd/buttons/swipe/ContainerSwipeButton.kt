/*
 * Inflates a text label into a centered LinearLayout and mirrors its text and textAlpha properties
 * onto that label. Clipping of children and padding is turned off, so inflated content can draw
 * outside these bounds. The binding is internal, so DsdSwipeButton in this module reaches the
 * label directly, for example to change its color.
 */
package com.gardebex.dsd.buttons.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gardebex.dsd.databinding.DsdViewContainerSwipeButtonBinding

class ContainerSwipeButton @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    internal var binding: DsdViewContainerSwipeButtonBinding

    init {
        // Inflates with this view as the parent, so the label becomes a child of this layout.
        binding = DsdViewContainerSwipeButtonBinding.inflate(LayoutInflater.from(context), this)
        clipChildren = false
        clipToPadding = false
        gravity = Gravity.CENTER
    }

    var text: String? = null
        set(value) {
            // The backing field only records the value; the label is what gets displayed.
            field = value
            binding.swipeButtonText.text = value
        }

    var textAlpha: Float = 1f
        set(value) {
            field = value
            binding.swipeButtonText.alpha = value
        }
}
