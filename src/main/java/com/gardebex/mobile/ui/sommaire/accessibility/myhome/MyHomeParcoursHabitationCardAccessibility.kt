/*
 * Shows the housing guide card, with a button styled from a persisted habitation status. As the
 * list scrolls, the card stretches two hill images. A RecyclerViewTracker calls onScrolled with
 * the scroll delta and the card's visible share. This card starts stretching once it has been at
 * least 60% visible, and onViewRecycled re-arms that threshold. The guide button saves the started
 * status on its first tap, while a tap on the rest of the card only notifies the callback.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.MyHomeParcoursHabitationCardAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCard
import com.gardebex.mobile.ui.util.RecyclerViewTracker
import com.gardebex.mobile.ui.util.extensions.changeButtonVisual
import kotlin.ranges.coerceAtMost

class MyHomeParcoursHabitationCardAccessibility : BaseItemCard, RecyclerViewTracker.ScrollableView {

    private var cardVisible = false
    private val binding: MyHomeParcoursHabitationCardAccessibilityBinding

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = MyHomeParcoursHabitationCardAccessibilityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // This makes the whole card take touches, which the card-level listener in
        // setActionCallback relies on.
        isClickable = true

        if (PrefsManager.getMontoitStatusHabitation(context) == PARCOURS_STARTED) {
            binding.myHomeParcoursButton.changeButtonVisual(
                binding.myHomeParcoursButton.context,
                R.drawable.button_habitation_loan_pressed,
                R.string.myhome_parcours_guide_continue_button,
                R.color.white
            )
        } else {
            binding.myHomeParcoursButton.changeButtonVisual(
                binding.myHomeParcoursButton.context,
                R.drawable.button_habitation_loan_default,
                R.string.myhome_parcours_guide_button,
                R.color.jungle_green
            )
        }
    }

    // Stretches the hill images vertically with the scroll once the card has become visible
    override fun onScrolled(dy: Int, visiblePercentage: Float) {
        // The first time the card reaches 60% visibility, it arms stretching and resets both
        // images to their natural height.
        if (!cardVisible && visiblePercentage >= 0.6f) {
            cardVisible = true
            binding.myHomeColline3.scaleY = 1f
            binding.myHomeColline2.scaleY = 1f
        }

        // A card fully out of view resets its scale, but cardVisible stays true, so stretching
        // resumes right away when it returns.
        if (visiblePercentage <= 0.0f) {
            binding.myHomeColline3.scaleY = 1f
            binding.myHomeColline2.scaleY = 1f
        }

        if (cardVisible) {
            // For example, dy = 100 adds 0.18 here and 0.13 to the other hill. Negative dy shrinks
            // them, and the scale is kept between 1 and 2 for this hill and between 1 and 1.8 for
            // the other.
            binding.myHomeColline3.scaleY += dy * 0.0018f
            if (binding.myHomeColline3.scaleY <= 1) {
                binding.myHomeColline3.scaleY = 1f
            } else {
                binding.myHomeColline3.scaleY = binding.myHomeColline3.scaleY.coerceAtMost(2f)
            }
            binding.myHomeColline2.scaleY += dy * 0.0013f
            if (binding.myHomeColline2.scaleY <= 1) {
                binding.myHomeColline2.scaleY = 1f
            } else {
                binding.myHomeColline2.scaleY = binding.myHomeColline2.scaleY.coerceAtMost(1.8f)
            }
        }
    }

    /**
     * Only the flag is reset, so a reused view waits again for 60% visibility; the scale is left
     * unchanged until that point or until full invisibility.
     */
    fun onViewRecycled() {
        cardVisible = false
    }

    fun setActionCallback(actionInterface: MyHomeParcoursHabitationCard.ActionInterface?) {
        binding.myHomeParcoursButton.setOnClickListener {
            // Only the first button tap saves the status and switches to the "continue" style;
            // every tap still calls onGuideSelected.
            if (PrefsManager.getMontoitStatusHabitation(binding.myHomeParcoursButton.context) != PARCOURS_STARTED) {
                PrefsManager.setMontoitStatusHabitation(binding.myHomeParcoursButton.context, PARCOURS_STARTED)
                binding.myHomeParcoursButton.changeButtonVisual(
                    binding.myHomeParcoursButton.context,
                    R.drawable.button_habitation_loan_pressed,
                    R.string.myhome_parcours_guide_continue_button,
                    R.color.white
                )
            }
            actionInterface?.onGuideSelected()
        }
        // A tap on the card body opens the guide without saving the status or restyling the
        // button.
        setOnClickListener {
            actionInterface?.onGuideSelected()
        }
    }

    companion object {
        /**
         * This differs from the loan card's value, so the two statuses are stored and checked
         * separately.
         */
        private const val PARCOURS_STARTED = "parcours_started"
    }
}
