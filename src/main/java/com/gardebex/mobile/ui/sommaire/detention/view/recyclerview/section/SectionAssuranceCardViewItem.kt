/*
 * Builds one police view per policy of an insurance section when the item is constructed, then
 * hands those views to a SectionCard when bound. Each view is configured with the accessibility
 * setting read from resources and wired to the shared listener, and stored in contenuSection. bind
 * only passes that stored list, so the same views are reused on every bind rather than rebuilt.
 * The item reports the SECTION type from DetentionViewHolderFactory.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.view.View

import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.builder.PoliceViewBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

class SectionAssuranceCardViewItem(
    context: Context,
    private val mSection: SectionAssurance,
    private val mListener: SectionCard.Listener
) : RecyclerViewItem<SectionCardViewHolder>() {

  private val contenuSection: MutableList<View> = ArrayList()

  init {
    setPoliceViews(mSection, context)
  }

  private fun setPoliceViews(sectionAssurance: SectionAssurance, context: Context) {
    // An empty polices list leaves contenuSection empty, so bind adds no rows to the card.
    for (police in sectionAssurance.polices) {

      // La vue d'une police
      val policeView = PoliceViewBuilder()
          .setAccessibilityActive(
              AccessibilityUtil.showAccessibleLayout(context.resources)
          )
          .build(context)

      policeView.listener = mListener
      policeView.setPolice(police)

      // Séparateur et bouton de soumission seulement sur la dernière police
      if (police != sectionAssurance.polices.last()) {
        policeView.setDivider(false)
      } else {
        policeView.setDivider(true)
        // The button is added only when the action title resolves to non-empty text; a missing
        // action, a missing title or an empty string all skip it.
        val show = mSection.action?.actionTitle?.getText(context)?.isNotEmpty() == true
        if (show) {
          // The click handler reads the action again and does nothing if it is null at click time.
          policeView.setSoumissionButton(mSection) {
            sectionAssurance.action?.let { mListener.onActionClicked(it) }
          }
        }
      }
      contenuSection.add(policeView)
    }
  }

  override fun getEntityListItemType(): Enum<*> {
    return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
  }

  override fun bind(holder: SectionCardViewHolder) {
    // Passes true for showActionView, which SectionCard keeps for later setActionButtonsVisibility
    // calls.
    holder.mSectionCard.setSection(mSection, contenuSection, mListener, true)
  }
}
