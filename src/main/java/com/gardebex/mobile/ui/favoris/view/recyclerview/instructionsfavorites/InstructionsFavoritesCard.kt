/*
 * Provides a full-width, wrap-height Epoxy card view that inflates its layout binding into itself.
 * It exposes two model props: a drawable for the instructions text background and a visibility
 * flag for the inner favorite card.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.instructionsfavorites

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.gardebex.mobile.databinding.InstructionsFavoritesCardLayoutBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InstructionsFavoritesCard : LinearLayout {

  private var binding: InstructionsFavoritesCardLayoutBinding

  constructor(context: Context) : this (context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Every constructor ends here. The binding is inflated attached to this LinearLayout, so the
   * layout's views become children of this card.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding = InstructionsFavoritesCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Change the instructions view's background to the specified drawable
   *
   * @param backgroundId ([Int]) the desired background drawable
   */
  @ModelProp
  fun setBackground(@DrawableRes backgroundId: Int) {
    // Overloads View.setBackground with an Int resource id. Only the instructions text view gets
    // the drawable, resolved with the current theme, and this LinearLayout's own background is
    // untouched.
    binding.instructionsTv.background = ResourcesCompat.getDrawable(resources, backgroundId, context.theme)
  }

  /**
   * Change the card visibility
   */
  @ModelProp
  fun setVisibility(isVisible: Boolean) {
    // Targets the favorite card inside the binding, not this view. False maps to GONE, so the card
    // takes no space instead of leaving a blank gap.
    binding.favoriteCard.setVisibility(
        when(isVisible) {
          true -> View.VISIBLE
          false -> View.GONE
        }
    )
  }
}
