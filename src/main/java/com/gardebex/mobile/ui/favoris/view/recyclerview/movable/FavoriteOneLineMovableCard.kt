/*
 * Defines the favorite variant of OneLineMovableCard, which replaces the type setter's
 * accessibility text and makes the favorite flag reversible on recycled views. The first
 * setCardLayoutFavorite call records the inner card's layout params, background, radius and
 * elevation. Later calls switch between a flat row that keeps the recorded radius and elevation,
 * and a card that restores the recorded params and background with radius dp(8f) and elevation
 * dp(2f).
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.view.dp

@ModelView(defaultLayout = R.layout.itemview_favorite_one_line_movable_card)
class FavoriteOneLineMovableCard : OneLineMovableCard {

  companion object {
    @JvmField
    @LayoutRes
    val EPOXY_LAYOUT = R.layout.itemview_favorite_one_line_movable_card
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Snapshot of the inner card's state before this class changes it. A null value here means no
   * snapshot has been taken yet.
   */
  private var defaultCardParams: ViewGroup.LayoutParams? = null
  private var defaultCardBackground: Drawable? = null
  private var defaultCardRadius = 0f
  private var defaultCardElevation = 0f

  @ModelProp
  override fun setCardLayoutFavorite(isFavorite: Boolean) {
    with (binding.cardFavori) {
      // Capture runs only while defaultCardParams is null. After the first call, the values from
      // the inflated layout are kept even though later calls overwrite the view's own params and
      // background.
      if (defaultCardParams == null) {
        defaultCardParams = layoutParams
        defaultCardBackground = background
        defaultCardRadius = radius
        defaultCardElevation = elevation
      }
      if (!isFavorite) {
        val params = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        layoutParams = params
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        radius = defaultCardRadius
        elevation = defaultCardElevation
        return@with
      }

      // Example: a recycled view that was set to false gets its original params and background
      // back here before the favorite radius and elevation are applied. If no params were
      // captured, the current ones stay.
      defaultCardParams?.let { layoutParams = it }
      background = defaultCardBackground
      radius = dp(8f)
      elevation = dp(2f)
    }
  }

  /**
   * Uses the same template replacement as the favorite assurance card, with the remove-favorite
   * talkback string.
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
