/*
 * A full-width card that shows a text label and an icon chosen by message type. Each constructor
 * inflates the layout with this card as parent, then sets full width and wrap-content height.
 * setMessage and setIcon only change the bound views, so they can be called in any order after
 * construction.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.gardebex.mobile.databinding.MessageCardLayoutBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum

class MessageCard : CardView {

    private val binding: MessageCardLayoutBinding
    constructor(context: Context) : super(context) {
        // The two-argument inflate adds the layout's views directly to this card, which becomes
        // their parent.
        binding = MessageCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        // CardView is a FrameLayout, so these are FrameLayout params: full width, with the height
        // of the content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MessageCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MessageCardLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    fun setMessage(message: String) {
        binding.messageCardLabel.text = message
    }

    /**
     * The icon comes from the resource id held by the enum value, so adding an icon means giving
     * the type a resIconId.
     */
    fun setIcon(type: TypeMessageEnum) {
        binding.messageCardIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, type.resIconId, null)
        )
    }
}
