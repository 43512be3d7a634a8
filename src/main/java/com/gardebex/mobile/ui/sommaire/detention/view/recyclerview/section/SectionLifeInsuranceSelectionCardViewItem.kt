/*
 * Wraps a single LifeInsuranceSelectionView in a section card for the holdings list. The view is
 * built once, in the constructor, with the action callback. On each bind, the section and that
 * one-view list are passed to the recycled card, and the card's action buttons are hidden.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.view.View

import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSectionOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.OnLifeInsuranceAction
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceSelectionView

class SectionLifeInsuranceSelectionCardViewItem(
    context: Context,
    private val mSection: LifeInsuranceSectionOld,
    onLifeInsuranceAction: OnLifeInsuranceAction
) : RecyclerViewItem<SectionCardViewHolder>() {

    private val contenuSection: MutableList<View> = ArrayList()

    init {
        contenuSection.add(LifeInsuranceSelectionView(context = context, onLifeInsuranceAction = onLifeInsuranceAction))
    }

    override fun getEntityListItemType(): Enum<*> {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
    }

    /**
     * Visibility is reset on every bind because the holder is shared with other SECTION items,
     * which may leave the buttons in another state.
     */
    override fun bind(viewHolder: SectionCardViewHolder) {
    viewHolder.mSectionCard.setSection(mSection,contenuSection, null, false)
        viewHolder.mSectionCard.setActionButtonsVisibility(false)
    }
}
