/*
 * Shows the habitation guide card. Its button visual follows a status string stored through
 * PrefsManager, and two hill views stretch vertically as the list scrolls. A RecyclerViewTracker
 * calls onScrolled with the scroll delta and the card's visible fraction. Stretching starts only
 * after the card has first been at least 60% visible, and onViewRecycled clears that flag so a
 * reused card must pass the threshold again. After setActionCallback, both the button and the card
 * body call onGuideSelected, but only the button also stores the started status.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.MyHomeParcoursHabitationCardBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.util.RecyclerViewTracker
import com.gardebex.mobile.ui.util.extensions.changeButtonVisual

class MyHomeParcoursHabitationCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseItemCard(context, attrs, defStyle), RecyclerViewTracker.ScrollableView {

    private val binding = MyHomeParcoursHabitationCardBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private val scrollBounds = Rect()
    private var cardVisible: Boolean = false

    companion object {
        private const val PARCOURS_STARTED = "parcours_started"
    }

    init {
        // Makes the card body itself take clicks, which setActionCallback routes to
        // onGuideSelected.
        this.isClickable = true
        // The status is read once, at construction, to choose the pressed or default button look.
        when (PrefsManager.getMontoitStatusHabitation(context)){
            PARCOURS_STARTED -> {
                binding.myHomeParcoursButton.changeButtonVisual(
                    binding.myHomeParcoursButton.context,
                    R.drawable.button_habitation_loan_pressed,
                    R.string.myhome_parcours_guide_continue_button,
                    R.color.white
                )
            }
            else -> {
                binding.myHomeParcoursButton.changeButtonVisual(
                    binding.myHomeParcoursButton.context,
                    R.drawable.button_habitation_loan_default,
                    R.string.myhome_parcours_guide_button,
                    R.color.jungle_green
                )
            }
        }

    }

    interface ActionInterface {
        fun onGuideSelected()
    }

    /**
     * Scrolling down (positive dy) grows the hills and scrolling up shrinks them. For example, dy
     * = 100 adds 0.18 to myHomeColline3 and 0.13 to myHomeColline2.
     */
    override fun onScrolled(dy: Int, visiblePercentage: Float) {

        // On the first call at or above 0.6, both scales reset to 1 before the growth below
        // applies in the same call.
        if (!cardVisible && visiblePercentage >= 0.6F) {
            cardVisible = true
            binding.myHomeColline3.scaleY = 1F
            binding.myHomeColline2.scaleY = 1F
        }

        // Once the card is fully off screen both hills return to 1. cardVisible stays true, so
        // growth resumes as soon as the icon is visible again.
        if (visiblePercentage <= 0.0F) {
            binding.myHomeColline3.scaleY = 1F
            binding.myHomeColline2.scaleY = 1F
        }
        if (cardVisible) {
            // Scaling happens only while some part of the icon is on screen.
            if (binding.myHomeParcoursIcon.getLocalVisibleRect(scrollBounds)) {
                with(binding.myHomeColline3) {
                    scaleY += (0.0018F * dy)
                    // Clamped to 1..2. Starting from 1.95 with dy = 100 gives 2.13, which becomes
                    // 2.
                    if (scaleY <= 1F) {
                        scaleY = 1F
                    } else if (scaleY > 2F) {
                        scaleY = 2F
                    }
                }

                with(binding.myHomeColline2) {
                    scaleY += (0.0013F * dy)
                    // Clamped to 1..1.8, so this hill stretches less, and more slowly, than
                    // myHomeColline3.
                    if (scaleY <= 1F) {
                        scaleY = 1F
                    } else if (scaleY > 1.8F) {
                        scaleY = 1.8F
                    }
                }

            }
        }
    }

    fun onViewRecycled() {
        // Only the flag is cleared. The hill scales keep their values until the next reset in
        // onScrolled.
        cardVisible = false
    }

    fun setActionCallback(actionInterface: ActionInterface?) {
        binding.myHomeParcoursButton.setOnClickListener {
            // The status is stored and the visual switched only on the first button click. With a
            // null listener the click still stores the status.
            if (PrefsManager.getMontoitStatusHabitation(it.context) != PARCOURS_STARTED) {
                with(PrefsManager) {
                    setMontoitStatusHabitation(it.context, PARCOURS_STARTED)
                    (it as Button).changeButtonVisual(
                        it.context,
                        R.drawable.button_habitation_loan_pressed,
                        R.string.myhome_parcours_guide_continue_button,
                        R.color.white
                    )
                }
            }
            actionInterface?.onGuideSelected()
        }
        // A card body click calls the guide but leaves the stored status and button visual
        // unchanged.
        this.setOnClickListener {
            actionInterface?.onGuideSelected()
        }
    }

}
