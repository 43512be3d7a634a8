/*
 * Inflates a round image button layout into this LinearLayout and fills its image, color filter
 * and label from the RoundImageButton styleable attributes, read once at construction.
 */
package com.gardebex.mobile.ui.views.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewRoundImageButtonBinding

class RoundImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so it already exists when the attributes are applied; inflating with
     * attachToRoot true places the layout's views inside this LinearLayout.
     */
    val binding = ViewRoundImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundImageButton,
                0,
                0
            ).apply {
                binding.viewRoundImageButtonImageview.apply {
                    // An unset index 0 gives resource id 0, which clears the image.
                    setImageResource(getResourceId(0, 0))
                    setColorFilter(
                        ContextCompat.getColor(
                            context,
                            getResourceId(
                                1,
                                android.R.color.transparent
                            )
                        )
                    )
                }
                binding.viewRoundImageButtonTextview.text = getString(2)
                // Called only after all three reads, because a recycled TypedArray can no longer
                // be read.
                recycle()
            }
        }
    }
}
