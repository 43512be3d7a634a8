/*
 * Shows an insurance selection view inside a SectionCard, offering a new-client path and an
 * existing-client path. One InsuranceSelectionViewImpl is created at construction and kept in
 * contenuSection; its clicks reach an anonymous listener that first records an analytics event,
 * then forwards the matching Action to the section listener. On bind the card is told not to show
 * its action view, and the header's right button is hidden.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.os.Bundle
import android.view.View

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.empty.InsuranceSelectionView
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.empty.InsuranceSelectionViewImpl

class SectionAssuranceSelectionCardViewItem(
  context: Context,
  private val mSection: SectionAssurance,
  private val listener: SectionCard.Listener
) :
  RecyclerViewItem<SectionCardViewHolder>() {

  private val contenuSection: MutableList<View> = ArrayList()
  /**
   * Property initializers and init run in declaration order, so this object already exists when
   * init attaches it below.
   */
  private val onInsuranceClickListener = object : InsuranceSelectionView.OnInsuranceClickListener {
    override fun onInsuranceNewClientClickListener() {
          // New-client tracking goes through the section listener with category, action and label
          // strings.
          listener.sendFireEvent(
              "Mes comptes",
              "Assurance auto ou habitation",
              "Nouveau client"
          )
      onActionClicked(mSection.action)
    }

    override fun onInsuranceClientClickListener() {
      // Existing-client tracking builds its event bundle here and sends it through AnalyticsHelper
      // instead of the listener.
      val params = Bundle()
      params.putString("screenName", "Mes comptes")
      params.putString("eventCategory", "Assurances")
      params.putString("eventAction", "Clic")
      params.putString("eventLabel", "deja client - afficher et gerer mes polices")
      AnalyticsHelper.sendEventWithParams("fireEvent", params)
      onActionClicked(mSection.clientAdhesionAction)
    }

    // Uses the call without analytics because each handler has already logged its own event; a
    // null action makes the click do nothing beyond that logging.
    private fun onActionClicked(action: Action?) {
      action?.let {
        listener.onActionClickedWithoutAnalytics(it)
      }
    }

  }

  init {
    val insuranceSelectionView: InsuranceSelectionView = InsuranceSelectionViewImpl(context).apply {
      setOnClickListener(onInsuranceClickListener)
    }
    contenuSection.add(insuranceSelectionView)
  }

  override fun getEntityListItemType(): Enum<*> {
    return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
  }

  override fun bind(holder: SectionCardViewHolder) {
    holder.mSectionCard.setSection(mSection, contenuSection, listener, showActionView = false)
    // Passing false hides the header's right button whatever hasActions and showActionView hold.
    holder.mSectionCard.setActionButtonsVisibility(visibile = false)
  }
}
