/*
 * Shows a favorites card for a product account, with a drag handle, an icon, a title, an optional
 * alias and a description. Like the one-line card, it inflates its own binding and gives its icon
 * and handle views to BaseMovableCard. It then offers one setter per text field, plus
 * setCardLayoutFavorite to choose a flat or a raised look. Each setter reads the lateinit binding,
 * so inflate() must have run before any of them is called.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MovableFavoriCardLayoutBinding
import com.gardebex.mobile.ui.util.view.dp

/**
 * Movable card used to show an account with a drag handle, an icon, account name, alias, description
 */
open class ProductMovableCard : BaseMovableCard {
    companion object {
        const val EPOXY_LAYOUT = R.layout.itemview_product_movable_card
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set only by inflate(). Any setter called before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: MovableFavoriCardLayoutBinding

    /** Inflate the view's layout **/
    override fun inflate() {
        // The layout is attached to this card at once, so no separate addView call is needed.
        binding = MovableFavoriCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getIconImageView(): ImageView = binding.movableFavoriCardActionIcon

    override fun getDragHandleImageView(): ImageView = binding.dragIconLayout.movableFavoriCardDragHandle

    /** Set the title of the card **/
    open fun setAccountTitle(accountDescription: CharSequence?) {
        binding.movableFavoriCardAccountTitle.apply {
            text = accountDescription
            // The title, not the alias or the description, feeds the accessibility sentence
            // through the "{account}" token of the template.
            contentDescription = context.getString(R.string.add_favorite_account_talkback).replace("{account}", accountDescription.toString())
        }
    }

    /** Set the alias of the card **/
    open fun setAccountAlias(accountAlias: CharSequence?) {
        binding.movableFavoriCardAccountAlias.apply {
            text = accountAlias
            // A null or empty alias hides the view with GONE, so it also takes no space. Any text
            // hides nothing; for example, "Joint" shows the alias line.
            visibility = if (accountAlias.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Set the description of the card **/
    open fun setAccountDescription(accountDescription: CharSequence?) {
        // The description view stays visible whatever is passed in; null only clears its text.
        binding.movableFavoriCardAccountDescription.text = accountDescription
    }

    /** Set the card favorite layout **/
    open fun setCardLayoutFavorite(isFavorite: Boolean) {
        // Non-favorite: full width, zero margins, transparent background. Favorite: 8 dp corners
        // and 2 dp elevation. Neither branch undoes the properties set by the other.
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
                radius = dp(8F)
                elevation = dp(2F)
            }
        }
    }
}
