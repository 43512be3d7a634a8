/*
 * Creates RecyclerView view holders for the detention summary list, one card type per enum
 * constant. The adapter side asks for a holder with a viewgroup and a constant; the factory builds
 * the matching card view with that viewgroup's context and wraps it in its holder. Every card
 * except the product card is built straight from the context, while the product card goes through
 * a builder that takes an accessibility setting read from the resources. getViewTypes reports the
 * full set of constants this factory can serve.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.fondations.recyclerview.ViewHolderFactory
import com.gardebex.mobile.ui.sommaire.builder.ProduitViewBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action.ActionCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action.ActionCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.MessageCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.titre.TitreCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.titre.TitreCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total.TotalCard
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total.TotalCardViewHolder
import com.gardebex.mobile.ui.sommaire.detention.view.sondage.SondageCard
import com.gardebex.mobile.ui.sommaire.detention.view.sondage.SondageCardViewHolder
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

class DetentionViewHolderFactory: ViewHolderFactory<DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum> {
    override fun createViewHolder(
        viewGroup: ViewGroup,
        viewTypeEnum: SommaireRecyclerViewItemTypeEnum
    ): RecyclerView.ViewHolder {
        val context = viewGroup.context
        // The when covers every enum constant with no else branch, so adding a constant will not
        // compile until a branch for it is added here.
        return when (viewTypeEnum) {
            SommaireRecyclerViewItemTypeEnum.MESSAGE -> MessageCardViewHolder(MessageCard(context))
            SommaireRecyclerViewItemTypeEnum.SONDAGE -> SondageCardViewHolder(SondageCard(context))
            SommaireRecyclerViewItemTypeEnum.TOTAL -> TotalCardViewHolder(TotalCard(context))
            SommaireRecyclerViewItemTypeEnum.TITRE -> TitreCardViewHolder(TitreCard(context))
            SommaireRecyclerViewItemTypeEnum.ACTION -> ActionCardViewHolder(ActionCard(context))
            // The accessibility flag is read from the resources each time a product holder is
            // created, so a holder built after a settings change picks up the new layout choice.
            SommaireRecyclerViewItemTypeEnum.PRODUIT -> ProduitCardViewHolder(
                ProduitViewBuilder()
                    .setAccessibilityActive(
                        AccessibilityUtil.showAccessibleLayout(viewGroup.context.resources)
                    ).build(viewGroup.context)
            )
            SommaireRecyclerViewItemTypeEnum.SECTION -> SectionCardViewHolder(SectionCard(context))
        }
    }

    /**
     * One constant per card kind the list can show; its order is the order getViewTypes returns.
     */
    enum class SommaireRecyclerViewItemTypeEnum {
        MESSAGE,
        SONDAGE,
        TOTAL,
        TITRE,
        ACTION,
        PRODUIT,
        SECTION
    }

    /**
     * Built from values(), so every constant, including any added later, is listed in declaration
     * order without editing this method.
     */
    override fun getViewTypes(): List<SommaireRecyclerViewItemTypeEnum> = SommaireRecyclerViewItemTypeEnum.values().toList()
}
