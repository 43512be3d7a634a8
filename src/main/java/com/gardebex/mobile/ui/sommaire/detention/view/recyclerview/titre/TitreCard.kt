/*
 * A full-width title bar that holds a label and an optional button, backed by a view binding.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.titre

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.gardebex.mobile.databinding.TitreCardLayoutBinding

class TitreCard : FrameLayout {

    private val binding: TitreCardLayoutBinding

    /**
     * Each constructor inflates the binding into this frame and then forces width to MATCH_PARENT
     * and height to WRAP_CONTENT. Because of this, attributes set in XML do not change the frame's
     * own size.
     */
    constructor(context: Context) : super(context) {
        binding = TitreCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        setLayoutParams(FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TitreCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        setLayoutParams(FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = TitreCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        setLayoutParams(FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        binding = TitreCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        setLayoutParams(FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * GONE, unlike INVISIBLE, lets the button take no space, so the label can use the freed width.
     */
    fun setButtonVisible(visible: Boolean) {
        binding.sommaireSectionTitreButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    fun setButtonOnClickListener(onClickListener: View.OnClickListener) {
        binding.sommaireSectionTitreButton.setOnClickListener(onClickListener)
    }

    fun setButton(button: String) {
        binding.sommaireSectionTitreButton.text = button
    }

    fun setTitre(titre: String) {
        binding.sommaireSectionTitreLabel.text = titre
    }

}
