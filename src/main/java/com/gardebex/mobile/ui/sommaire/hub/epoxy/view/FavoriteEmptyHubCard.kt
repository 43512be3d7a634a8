/*
 * Shows the placeholder card for the hub's favorites area when there is nothing to display. It
 * fills itself from a fixed layout resource and sets a transparent background over the CardView
 * default.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R

class FavoriteEmptyHubCard : CardView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Kotlin runs this block after the super call in each of the three secondary constructors, so
   * every construction path inflates the layout into this card.
   */
  init {
    View.inflate(context, LAYOUT, this)
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
  }

  companion object {
    private val LAYOUT = R.layout.favori_empty_card_layout
  }
}
