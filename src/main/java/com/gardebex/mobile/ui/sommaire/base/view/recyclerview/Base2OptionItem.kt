/*
 * Abstract card with a title, description, icon and two option buttons. Every constructor inflates
 * the layout before wiring the clicks, and the listener is held privately and set through
 * setItemListener. The card body and the first option both send onItemClicked, while the second
 * option sends onItemDismissed. A listener can tell the two buttons apart only by which of these
 * methods is called.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.gardebex.mobile.databinding.Base2OptionCardLayoutBinding

abstract class Base2OptionItem : CardView {

    /**
     * Looked up at click time; while it is null, taps on the card or on either option are ignored.
     */
    private var mListener: Base2OptionItemListener? = null
    val binding: Base2OptionCardLayoutBinding

    constructor(context: Context) : super(context) {
        binding =
            Base2OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            Base2OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            Base2OptionCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initUi()
    }

    private fun initUi() {
        binding.layout.setOnClickListener { mListener?.onItemClicked() }
        binding.option1.setOnClickListener { mListener?.onItemClicked() }
        binding.option2.setOnClickListener { mListener?.onItemDismissed() }
    }

    open fun setDescription(label: CharSequence) {
        binding.description.text = label
    }

    fun setTitle(label: CharSequence?) {
        binding.title.text = label
    }

    fun setOption1Label(label: CharSequence?) {
        binding.option1.text = label
    }

    fun setOption2Label(label: CharSequence?) {
        binding.option2.text = label
    }

    fun setImageResource(imageResource: Int?) {
        imageResource?.let {
            // A null resource hides the icon with INVISIBLE, which keeps its space. A non-null one
            // sets the drawable but leaves the icon's visibility as it is.
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    it
                )
            )
        }
            ?: binding.icon.setVisibility(INVISIBLE)
    }

    /**
     * Passing null detaches the listener.
     */
    fun setItemListener(listener: Base2OptionItemListener?) {
        mListener = listener
    }

    interface Base2OptionItemListener {
        fun onItemClicked()
        fun onItemDismissed()
    }
}
