/*
 * Shows a favorites card with one text line, an icon and a drag handle. The card inflates its own
 * layout into itself and gives its icon and drag-handle views to BaseMovableCard. setAccountType
 * fills the text and its spoken description. setCardLayoutFavorite switches between a flat
 * transparent row and a rounded raised card. The binding exists only once inflate() has run, so
 * every getter and setter here depends on that call.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MovableFavoriteOneLineCardBinding
import com.gardebex.mobile.ui.util.view.dp

/**
 * Movable card used to show a single line with a drag handle, an icon and a text.
 */
open class OneLineMovableCard : BaseMovableCard {
    companion object {
        const val EPOXY_LAYOUT = R.layout.itemview_one_line_movable_card
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigned only in inflate(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: MovableFavoriteOneLineCardBinding

    /** Inflate the view's layout **/
    override fun inflate() {
        // Passing this with attachToParent true puts the inflated layout inside this card right
        // away.
        binding = MovableFavoriteOneLineCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getIconImageView(): ImageView = binding.movableFavoriCardActionIcon

    override fun getDragHandleImageView(): ImageView = binding.dragIconLayout.movableFavoriCardDragHandle

    /** Set the insurranceType of the card **/
    open fun setAccountType(insurranceType: CharSequence) {
        binding.movableFavoriCardInsurranceType.apply {
            text = insurranceType
            // The "{account}" token in the talkback template is replaced with the shown text, so
            // screen readers hear a full sentence.
            contentDescription = context.getString(R.string.add_favorite_account_talkback).replace("{account}", insurranceType.toString())
        }
    }

    /** Set the card favorite layout **/
    open fun setCardLayoutFavorite(isFavorite: Boolean) {
        // Non-favorite rows fill the width with no margins and a transparent background. Each
        // branch sets only its own properties and does not reset what the other branch sets.
        if (!isFavorite) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 0)
            binding.cardFavori.apply {
                this.layoutParams = layoutParams
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        } else {
            binding.cardFavori.apply {
                // dp() turns 8 and 2 density-independent units into pixels for the corner radius
                // and the shadow depth.
                radius = dp(8F)
                elevation = dp(2F)
            }
        }
    }
}
