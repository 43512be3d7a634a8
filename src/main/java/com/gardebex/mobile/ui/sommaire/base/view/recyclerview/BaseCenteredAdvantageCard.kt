/*
 * A card that shows two advantage slots from its layout and fills each one from an
 * AdvantageViewModel. Each filled slot gets an image, a description and a click listener. A tap
 * sends that model's urlListener to the ActionInterface stored by setAdvantageClickAction. The
 * interface is looked up when the tap happens, not when the slot is filled, so the two setters can
 * be called in either order.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.gardebex.mobile.databinding.BaseCenteredAdvantageLayoutBinding
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel

class BaseCenteredAdvantageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemCard(context, attrs, defStyleAttr) {

    private val binding: BaseCenteredAdvantageLayoutBinding =
        BaseCenteredAdvantageLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var mActionInterface: ActionInterface? = null

    init {
        binding.advantageCard1.elevation = 0f
        binding.advantageCard2.elevation = 0f
    }

    /**
     * A null model changes nothing: the slot keeps its current visibility, content and listener,
     * including any set by an earlier call.
     */
    fun setAdvantage1(advantageViewModel: AdvantageViewModel?) {
        if (advantageViewModel != null) {
            binding.advantageCard1.visibility = View.VISIBLE

            // The listener goes on the slot card itself, not on the inner container that
            // BaseAdvantageCard.setActionCallback would use.
            binding.advantageCard1.setOnClickListener { mActionInterface?.onLinkClicked(advantageViewModel.urlListener) }

            // advantageViewModel.image is used as a drawable resource id.
            binding.advantageCard1.advantageCardImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    advantageViewModel.image
                )
            )

            binding.advantageCard1.advantageCardText.text = advantageViewModel.description
        }
    }

    /**
     * Same as setAdvantage1, for the second slot.
     */
    fun setAdvantage2(advantageViewModel: AdvantageViewModel?) {
        if (advantageViewModel != null) {
            binding.advantageCard2.visibility = View.VISIBLE

            binding.advantageCard2.setOnClickListener { mActionInterface?.onLinkClicked(advantageViewModel.urlListener) }

            binding.advantageCard2.advantageCardImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    advantageViewModel.image
                )
            )

            binding.advantageCard2.advantageCardText.text = advantageViewModel.description
        }
    }

    /**
     * Passing null stops the forwarding, but the filled slots keep their listeners and stay
     * clickable.
     */
    fun setAdvantageClickAction(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
    }

    interface ActionInterface {
        fun onLinkClicked(url: String)
    }
}
