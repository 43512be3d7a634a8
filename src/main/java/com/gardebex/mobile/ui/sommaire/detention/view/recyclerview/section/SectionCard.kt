/*
 * A FrameLayout that renders a section as a titled header above a container of row views supplied
 * by the caller. Its layout is inflated and styled in init, with the header switched to horizontal
 * when the accessible layout is active. setSection replaces the container's children with the
 * given views and sets the title from a string resource. The showActionView and hasActions flags,
 * together with the caller's request, decide whether the header's right button shows, and Listener
 * defines the callbacks through which items report clicks.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.databinding.SectionCardLayoutBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Section
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

class SectionCard : FrameLayout {
  private var _binding: SectionCardLayoutBinding? = null
  /**
   * Throws if read while _binding is null; init assigns it for every constructor.
   */
  private val binding get() = _binding!!
  private var mListener: Listener? = null
  private var showActionView: Boolean = true
  private var hasActions = false

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
      context,
      attrs,
      defStyle
  )

  constructor(context: Context, attrs: AttributeSet?) : super(
      context,
      attrs
  )

  constructor(context: Context) : super(context)

  init {
    _binding = SectionCardLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )
    binding.sectionTitreView.roundCornerPosition = BaseItemCard.RoundCornerPosition.ACCOUNTS
    binding.sectionTitreView.elevation = 0f
    binding.sectionAccountsContainer.background = ContextCompat.getDrawable(
        context,
        R.drawable.section_card_bottom_background
    )
    if (AccessibilityUtil.showAccessibleLayout(resources)) {
      binding.sectionTitreView.setHeaderOrientation(LinearLayout.HORIZONTAL)
    }
  }

  fun setSection(
    section: Section,
    contenu: List<View>,
    listener: Listener?
  ) {
    // Starting the transition before removeAllViews lets the row swap animate instead of changing
    // at once.
    TransitionManager.beginDelayedTransition(binding.sectionAccountsContainer)
    binding.sectionAccountsContainer.removeAllViews()
    mListener = listener
    // A null resIdTitre leaves the previous title in place, which matters when a recycled card is
    // rebound.
    setTitle(section.resIdTitre)
    addViews(contenu)
  }

  fun setSection(
    section: Section,
    contenu: List<View>,
    listener: Listener?,
    showActionView: Boolean
  ) {
    // The three-argument overload does not touch this flag, so it keeps whatever a previous call
    // stored, true by default.
    this.showActionView = showActionView
    setSection(section, contenu, listener)
  }

  fun setActionButtonsVisibility(visibile: Boolean) {
    // All three must be true to show the button; for example visibile=true with
    // showActionView=false still hides it.
    if (visibile && hasActions && showActionView) {
      binding.sectionTitreView.setRightButtonVisible(true)
    } else {
      binding.sectionTitreView.setRightButtonVisible(false)
    }
  }

  fun setHeaderVisibility(visibile: Boolean) {
    binding.sectionTitreView.visibility = if (visibile) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun addViews(contenu: List<View>) {
    for (view in contenu) {
      // A View can have only one parent and addView throws otherwise; rows kept by an item and
      // reused across binds may still sit in another card.
      val parent = view.parent
      if (parent != null) {
        (parent as ViewGroup).removeView(view)
      }
      binding.sectionAccountsContainer.addView(view)
    }
  }

  private fun setTitle(resIdTitre: Int?) {
    resIdTitre?.let {
      context.resources.getString(it).run {
        binding.sectionTitreView.setSectionTitle(this)
      }
    }
  }

  /**
   * Items in this package call onActionClicked from policy buttons and
   * onActionClickedWithoutAnalytics after logging their own event.
   */
  interface Listener {
    fun onCreditCardClicked(cardSummary: CardSummary)
    fun onActionClicked(action: Action)
    fun onActionClickedWithoutAnalytics(action: Action)
    fun sendFireEvent(categorie: String, action: String, label: String)
    fun onEopClicked(eopCardSummary: EopCardSummary)
    fun onLinkClicked(link: String)
  }
}
