/*
 * A card that inflates its own layout of one image and one text, and lets callers fill them and
 * react to taps. When it is built, it reads one corner-radius dimension, uses it for the card's
 * own radius, and clips the image to an outline rounded only at the top with the same radius.
 * Callers can set the content through the setters or straight through the exposed views. The click
 * callback is attached to a container inside the layout, not to the card itself.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseAdvantageCardItemBinding

class BaseAdvantageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this card.
     */
    private val binding: BaseAdvantageCardItemBinding =
        BaseAdvantageCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so that other views can set the image or text directly, as BaseCenteredAdvantageCard
     * does, instead of going through the setters.
     */
    val advantageCardImage: ImageView
        get() = binding.advantageCardImage

    val advantageCardText: TextView
        get() = binding.advantageCardText

    init {
        radius = context.resources.getDimension(R.dimen.baseitemcard_corner_radius)
        elevation = 0f
        applyRoundCornersImageView()
    }

    private fun applyRoundCornersImageView() {
        // This reads the same dimension as the card radius, so the image curve matches the card
        // corners.
        val curveRadius = context.resources.getDimension(R.dimen.baseitemcard_corner_radius)

        binding.advantageCardImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Size is read when the outline is computed, not at setup, so it follows layout
                // changes. For example, with height 100 and radius 8 the rect runs from 0 to 108,
                // so the two bottom curves fall outside the view.
                view?.let {
                    // The outline extends below the view so only the top corners are rounded
                    outline?.setRoundRect(
                        0, 0, it.width, (it.height + curveRadius).toInt(), curveRadius
                    )
                }
            }
        }
        // Without clipping, the outline would only shape the shadow and the image would be drawn
        // with square corners.
        binding.advantageCardImage.clipToOutline = true
    }

    fun setImageResource(imageResource: Int) {
        binding.advantageCardImage.setImageDrawable(
            ContextCompat.getDrawable(context, imageResource)
        )
    }

    fun setDescription(advantageDescription: CharSequence) {
        binding.advantageCardText.text = advantageDescription
    }

    fun setActionCallback(actionCallback: (() -> Unit)?) {
        // A later call replaces the listener. Passing null still installs a listener, so the
        // container becomes clickable, but a tap does nothing.
        binding.advantageCardContainer.setOnClickListener { actionCallback?.invoke() }
    }
}
