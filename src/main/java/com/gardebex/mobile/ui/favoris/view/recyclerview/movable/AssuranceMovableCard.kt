/*
 * Defines an Epoxy account card built on BaseMovableCard, whose binding is created in the inflate
 * override. The icon and drag-handle overrides hand back views from that binding. The text props
 * fill the type, account number and description fields, and the type setter also writes an
 * accessibility description from a string resource. The favorite flag switches the inner card
 * between a flat transparent row and a rounded, raised card.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.movable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.MovableAssuranceFavoriCardLayoutBinding
import com.gardebex.mobile.ui.util.view.dp

@ModelView(defaultLayout = R.layout.itemview_insurrance_movable_card)
open class AssuranceMovableCard : BaseMovableCard {

  companion object {
    @JvmField
    @LayoutRes
    val EPOXY_LAYOUT = R.layout.itemview_insurrance_movable_card
  }

  /**
   * Lateinit and assigned only in inflate, so reading it before inflate has run throws
   * UninitializedPropertyAccessException. Subclasses reuse it through protected access.
   */
  protected lateinit var binding: MovableAssuranceFavoriCardLayoutBinding

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun inflate() {
    binding = MovableAssuranceFavoriCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun getIconImageView(): ImageView =
    binding.movableFavoriCardActionIcon

  override fun getDragHandleImageView(): ImageView =
      binding.dragIconLayout.movableFavoriCardDragHandle

  /**
   * Open so that favorite subclasses can swap the accessibility text. Every {account} in the
   * resource string is replaced by the type's text, and a string without that token is used
   * unchanged.
   */
  @TextProp
  open fun setAccountType(insurranceType: CharSequence) {
    with (binding.movableFavoriCardInsurranceType) {
      text = insurranceType
      val str = context.getString(R.string.add_favorite_account_talkback)
      contentDescription = str.replace("{account}", insurranceType.toString())
    }
  }

  @TextProp
  fun setInsurranceAccount(accountNumber: CharSequence?) {
    with (binding.movableFavoriCardInsurranceAccount) {
      text = accountNumber
      // A null or empty number hides the field with GONE so no blank line remains. Any other value
      // shows it again, which matters when a recycled view was hidden earlier.
      visibility = if (accountNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
  }

  @TextProp
  fun setAccountDescription(accountDescription: CharSequence?) {
    with (binding.movableFavoriCardAccountDescription) {
      text = accountDescription
      visibility = if (accountDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
  }

  @ModelProp
  fun setCardLayoutFavorite(isFavorite: Boolean) {
    with (binding.cardFavori) {
      // Non-favorite cards get full width, wrap height, zero margins and a transparent background,
      // and return@with then skips the radius and elevation below.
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
