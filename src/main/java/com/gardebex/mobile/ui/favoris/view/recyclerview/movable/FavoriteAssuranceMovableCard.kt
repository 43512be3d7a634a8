/*
 * Defines the favorite variant of AssuranceMovableCard with its own default layout. All behavior
 * is inherited except the type setter, which reads the remove-favorite talkback string instead of
 * the add one.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.gardebex.mobile.R

@ModelView(defaultLayout = R.layout.itemview_favorite_insurrance_movable_card)
class FavoriteAssuranceMovableCard : AssuranceMovableCard {

  companion object {
    @JvmField
    @LayoutRes
    val EPOXY_LAYOUT = R.layout.itemview_favorite_insurrance_movable_card
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Uses the same {account} substitution as the parent, with remove_favorite_account_talkback as
   * the template. It does not call super, so the add text is never set first.
   */
  @TextProp
  override fun setAccountType(insurranceType: CharSequence) {
    with (binding.movableFavoriCardInsurranceType) {
      text = insurranceType
      val str = context.getString(R.string.remove_favorite_account_talkback)
      contentDescription = str.replace("{account}", insurranceType.toString())
    }
  }
}
