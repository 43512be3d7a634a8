/*
 * Lighter section header built on a FrameLayout, with a title and a right button. The button's
 * text, visibility, click callback and accessibility label are each set by their own setter.
 */
package com.gardebex.mobile.ui.sommaire.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.gardebex.mobile.databinding.SecondaryBaseSectionViewBinding

class SecondaryBaseSectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SecondaryBaseSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSectionTitle(sectionTitleText: CharSequence) {
        binding.sectionTitle.text = sectionTitleText
    }

    fun setSectionTitleGravity(gravity: Int?) {
        // Null falls back to centred text, unlike the start-aligned default of BaseSectionHeader.
        binding.sectionTitle.gravity = gravity ?: Gravity.CENTER
    }

    fun setRightButtonText(text: CharSequence?) {
        binding.rightButton.text = text
    }

    fun setRightButtonVisible(visible: Boolean) {
        binding.rightButton.isVisible = visible
    }

    fun setActionCallback(actionCallback: (() -> Unit)?) {
        binding.rightButton.setOnClickListener { actionCallback?.invoke() }
    }

    fun setRightButtonTalkbackText(text: CharSequence?) {
        // Screen readers announce the content description instead of the visible text; null lets
        // them read the text.
        binding.rightButton.contentDescription = text
    }
}
