/*
 * Shows one advantage as a rounded card with no elevation: the constructors inflate its layout
 * into the card itself. Callers then fill in the text with setDescription and the tap handler with
 * setActionCallback.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseAdvantageCardItemAccessibilityBinding

class BaseAdvantageCardAccessibility : CardView {

    private val binding: BaseAdvantageCardItemAccessibilityBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding = BaseAdvantageCardItemAccessibilityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        radius = resources.getDimension(R.dimen.baseitemcard_corner_radius)
        elevation = 0f
    }

    fun setDescription(advantageDescription: CharSequence) {
        binding.advantageCardText.text = advantageDescription
    }

    /**
     * The click listener sits on the inner container, not on the card. Passing null keeps a
     * listener that does nothing, and each call replaces the previous one.
     */
    fun setActionCallback(actionCallback: (() -> Unit)?) {
        binding.advantageCardContainer.setOnClickListener {
            actionCallback?.invoke()
        }
    }
}
