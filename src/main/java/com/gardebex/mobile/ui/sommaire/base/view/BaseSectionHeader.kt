/*
 * Section header card with a title and a right-hand button, each configured through its own
 * setter, and a header row that can switch between stacked and side-by-side layout. The binding is
 * inflated once at construction and every setter writes straight into it, so the setters may be
 * called in any order and a later call overwrites an earlier one.
 */
package com.gardebex.mobile.ui.sommaire.base.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseSectionViewBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

class BaseSectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemCard(context, attrs, defStyleAttr) {

    private val binding =
        BaseSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Adds animation for size changes of the header's children on top of appear and disappear;
        // headerContent must already carry a LayoutTransition, or this call fails on null.
        binding.headerContent.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    fun setSectionTitle(sectionTitleText: CharSequence) {
        binding.sectionTitle.text = sectionTitleText
    }

    fun setSectionTitleGravity(gravity: Int?) {
        // Null falls back to Gravity.START.
        binding.sectionTitle.gravity = gravity ?: Gravity.START
    }

    fun setRightButtonText(text: CharSequence) {
        binding.rightButton.text = text
    }

    fun setRightButtonDrawable(drawable: Int) {
        // Takes a drawable resource id for the start slot (left in left-to-right layouts). The 0s
        // clear the other slots, and passing 0 here removes the icon.
        binding.rightButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun setRightButtonVisible(visible: Boolean) {
        binding.rightButton.isVisible = visible
    }

    fun setActionCallback(actionCallback: (() -> Unit)?) {
        // The click listener reads the callback only when tapped, so a null callback still leaves
        // the button clickable but doing nothing.
        binding.rightButton.setOnClickListener { actionCallback?.invoke() }
    }

    fun setBottomSpacing(space: Int) {
        (binding.sectionContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The space is in pixels and is written into the existing params object.
            bottomMargin = space
        }
    }

    fun setHeaderOrientation(orientation: Int) {
        // VERTICAL stacks the title above the button at full width with a small gap below it.
        // HORIZONTAL puts them on one row, with the title's width set to 0 and no gap. Any other
        // value changes nothing.
        when (orientation) {
            VERTICAL -> {
                binding.headerContent.orientation = LinearLayout.VERTICAL
                val params = binding.sectionTitle.layoutParams as LinearLayout.LayoutParams
                params.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                }
                // Reassigning the params asks the view to lay out again with the edited values.
                binding.sectionTitle.layoutParams = params
            }
            HORIZONTAL -> {
                binding.headerContent.orientation = LinearLayout.HORIZONTAL
                val params = binding.sectionTitle.layoutParams as LinearLayout.LayoutParams
                params.apply {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomMargin = 0
                }
                binding.sectionTitle.layoutParams = params
            }
        }
    }

    companion object {
        /**
         * Accepted by setHeaderOrientation, which maps each one to the matching LinearLayout
         * orientation.
         */
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
