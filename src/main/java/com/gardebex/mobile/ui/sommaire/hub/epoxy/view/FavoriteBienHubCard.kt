/*
 * Favorite card subclass that only supplies its layout binding and hands its title, description,
 * nickname and card views to BaseFavoriteHubCard through overrides.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.gardebex.mobile.databinding.FavoriteBienCardLayoutBinding

class FavoriteBienHubCard : BaseFavoriteHubCard {

    /**
     * Set only in inflate(); every getter below reads it, so calling any of them before inflate()
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FavoriteBienCardLayoutBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun inflate() {
        // Attached directly to this view, so the layout's children live inside the card.
        binding = FavoriteBienCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getView(): View = binding.root
    override fun getTitleTextView(): TextView = binding.favoriteCardAccountTitle
    override fun getDescriptionTextView(): TextView = binding.favoriteCardDescription
    override fun getNicknameTextView(): TextView = binding.favoriteCardNickname
    override fun getFavoriteCard(): View = binding.favoriteCard
}
