/*
 * Card with a title, description, icon and a single option button, meant to be subclassed. Each
 * constructor inflates the same layout and then wires the clicks, so binding is ready before any
 * setter runs. The card body and the option button both report the same onItemClicked event to
 * itemListener.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.gardebex.mobile.databinding.Base1OptionCardLayoutBinding

open class Base1OptionItem : CardView {

    protected val binding: Base1OptionCardLayoutBinding
    /**
     * Read on every click, so it can be assigned or replaced after construction; while it is null,
     * clicks do nothing.
     */
    var itemListener: Base1OptionItemListener? = null

    constructor(context: Context) : super(context) {
        binding =
            Base1OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            Base1OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            Base1OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    private fun initUi() {
        binding.layout.setOnClickListener { itemListener?.onItemClicked() }
        binding.option.setOnClickListener { itemListener?.onItemClicked() }
    }

    open fun setDescription(label: CharSequence?) {
        binding.description.text = label
    }

    open fun setTitle(label: CharSequence?) {
        binding.title.text = label
    }

    fun setOptionLabel(label: CharSequence?) {
        binding.option.text = label
    }


    fun setImageResource(imageResource: Int?) {
        // A null resource leaves the current drawable untouched. A non-null id must name an
        // existing drawable, or ContextCompat.getDrawable throws.
        imageResource?.let {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it
                )
            )
        }
    }

    fun visibilityImageResource(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
        val visibilityState = if (isVisible) View.VISIBLE else View.GONE
        binding.icon.visibility = visibilityState
    }

    interface Base1OptionItemListener {
        fun onItemClicked()
    }
}
