/*
 * Custom input field that inflates a label, a text input inside a box-stroked input layout, and an
 * error block into this ConstraintLayout. When the input gains focus, the box gets the focus
 * stroke and a white background. When it loses focus, hideErrorMessage runs, so any error shown is
 * cleared each time the field loses focus. showErrorMessage and hideErrorMessage toggle the error
 * block and pass through updateLayoutColors, so the background, input text, border and label
 * colours always change together.
 */
package com.gardebex.click2chat.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.click2chat.R
import com.gardebex.click2chat.databinding.Click2chatTextviewBinding

class Click2ChatTextView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: Click2chatTextviewBinding

    init {
        // Passing this as the parent attaches the inflated views straight to this
        // ConstraintLayout. The binding must be assigned before the focus listener below can use
        // it.
        binding = Click2chatTextviewBinding.inflate(LayoutInflater.from(context), this)
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputLayout.apply {
                    // Focus always replaces the stroke colour, including the error red set by
                    // showErrorMessage.
                    setBoxStrokeColorStateList(getColorStateList(R.color.click2chat_focus))
                    setBoxBackgroundColorResource(R.color.click2chat_white)
                }
            } else {
                // Losing focus hides the error block and restores the neutral colour set.
                hideErrorMessage()
            }
        }
    }

    var label: CharSequence
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    /**
     * Resolves the string resource and assigns it through the label property.
     */
    fun setLabel(@StringRes labelText: Int) {
        label = resources.getString(labelText)
    }

    var errorMessage: CharSequence
        get() = binding.errorMessage.text
        set(value) {
            binding.errorMessage.text = value
        }

    var text: String
        get() = binding.input.text.toString()
        set(value) {
            binding.input.setText(value)
        }

    /**
     * The description goes on the inner input view, not on this container.
     */
    fun setInputContentDesciption(content: String) {
        binding.input.contentDescription = content
    }

    fun showErrorMessage() {
        binding.invalidLayout.visibility = View.VISIBLE
        updateLayoutColors(
            R.color.click2chat_error_lightred,
            R.color.click2chat_warning,
            R.color.click2chat_error_red,
            R.color.click2chat_warning
        )
    }


    /**
     * Each argument is a colour resource id that is resolved here. Callers pass them in the order
     * background, input text, border, label.
     */
    private fun updateLayoutColors(
        inputBackgroundColor: Int,
        inputTextColor: Int,
        inputBorderColor: Int,
        labelTextColor:Int
    ) {
        binding.inputLayout.apply {
            setBoxBackgroundColorResource( inputBackgroundColor)
        }

        binding.input.setTextColor(context.getColor(inputTextColor))

        binding.inputLayout.apply {
            setBoxStrokeColorStateList(getColorStateList(inputBorderColor))
        }

        binding.label.setTextColor(context.getColor(labelTextColor))
    }

    /**
     * Maps the focused, hovered, enabled and empty default states all to the same resolved colour,
     * so the stroke does not change between states. For example, click2chat_focus gives four equal
     * entries.
     */
    private fun getColorStateList(@ColorRes colorRes: Int): ColorStateList {
        val colorList = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            context.getColor(colorRes),
            context.getColor(colorRes),
            context.getColor(colorRes),
            context.getColor(colorRes),
        )
        return ColorStateList(colorList, colors)
    }

    /**
     * GONE removes the error block from the layout, so neighbouring views take back its space.
     */
    fun hideErrorMessage() {
        binding.invalidLayout.visibility = View.GONE
        updateLayoutColors(
            R.color.click2chat_white,
            R.color.black_font,
            R.color.click2click_dark_grey,
            R.color.click2click_medium_grey
        )
    }
}
