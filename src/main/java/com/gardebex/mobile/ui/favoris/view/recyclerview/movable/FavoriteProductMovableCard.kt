/*
 * Defines the favorite variant of ProductMovableCard with its own default layout, overriding the
 * description, title and alias text props and the favorite flag. The title setter writes the
 * remove-favorite accessibility description. The favorite flag flattens or rounds the inner card
 * in the same way AssuranceMovableCard does.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.view.dp

@ModelView(defaultLayout = R.layout.itemview_favorite_product_movable_card)
class FavoriteProductMovableCard : ProductMovableCard {

  companion object {
    @JvmField
    @LayoutRes
    val EPOXY_LAYOUT = R.layout.itemview_favorite_product_movable_card
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  @TextProp
  override fun setAccountDescription(accountDescription: CharSequence?) {
    // Sets only the text. The description view's visibility is left as the layout or an earlier
    // call set it.
    binding.movableFavoriCardAccountDescription.text = accountDescription
  }

  @TextProp
  override fun setAccountTitle(accountDescription: CharSequence?){
    // The parameter is named accountDescription but feeds the title view. Its text fills every
    // {account} in the remove-favorite template.
    with (binding.movableFavoriCardAccountTitle) {
      text = accountDescription
      val str = context.getString(R.string.remove_favorite_account_talkback)
      contentDescription = str.replace("{account}", accountDescription.toString())
    }
  }

  @TextProp
  override fun setAccountAlias(accountAlias: CharSequence?) {
    with (binding.movableFavoriCardAccountAlias) {
      text = accountAlias
      // A null or empty alias collapses the view with GONE, and a non-empty one makes it VISIBLE
      // again.
      visibility = if (accountAlias.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
  }

  @ModelProp
  override fun setCardLayoutFavorite(isFavorite: Boolean) {
    with (binding.cardFavori) {
      // False gives full width, wrap height, zero margins and a transparent background, then
      // return@with skips the rounding. True only sets radius dp(8f) and elevation dp(2f).
      if (!isFavorite) {
        val params = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        layoutParams = params
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        return@with
      }

      radius = dp(8f)
      elevation = dp(2f)
    }
  }
}
