/*
 * Material card for the hub entry that leads to managing favorites, with a description and an
 * optional background drawable. The binding is inflated as the property initializer, before the
 * init block sets the corner radius, a transparent background and the elevation.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ManageFavoritesCardLayoutBinding
import com.google.android.material.card.MaterialCardView

class ManageFavoritesHubCard @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

  private val binding = ManageFavoritesCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    radius = resources.getDimension(R.dimen.spacing_tiny)
    setBackgroundColor(resources.getColor(android.R.color.transparent, null))
    elevation = resources.getDimension(R.dimen.card_elevation)
  }

  /**
   * The same listener goes on the whole card and on its button, so either tap triggers the same
   * action; passing null clears both.
   */
  fun setClickListener(listener: View.OnClickListener?) {
    binding.manageFavoritesCardRoot.setOnClickListener(listener)
    binding.manageFavoritesButton.setOnClickListener(listener)
  }

  fun setDescription(description: CharSequence) {
    binding.manageFavoritesDescription.text = description
  }

  /**
   * A null drawable id leaves the current background unchanged.
   */
  fun setCardBackground(@DrawableRes drawable: Int?) {
    drawable?.let {
      binding.manageFavoritesCardRoot.background = ResourcesCompat.getDrawable(resources, it, null)
    }
  }
}
