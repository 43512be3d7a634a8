/*
 * Builds, once at construction, the child views of one account section card in the holdings list
 * and gives them to the section card on bind. The constructor fills contenuSection either with a
 * single empty total card or, for each currency group, with one product view per product followed
 * by that group's total card, so views keep product-then-total order. The click target of each
 * product depends on the product type, its encrypted key and the constructor's availability flags,
 * and is routed to the shared SectionCard.Listener. bind only passes the prebuilt list, so
 * rebinding does not rebuild views.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscompte.mapper.EopAccountMapper
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.builder.ProduitViewBuilder
import com.gardebex.mobile.ui.sommaire.builder.TotalCardBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionCompte
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Total
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.util.CollectionUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.isEmpty

/**
 * The boolean flags decide which detail screens a product click can open; isMembre selects whether
 * the member or the non-member credit card flag applies.
 */
class SectionCompteCardViewItem(
    private val mSection: SectionCompte,
    context: Context,
    private val mListener: SectionCard.Listener,
    private val isCarteCreditDetailDisponible: Boolean,
    private val isCarteCreditPrepayeeDetailDisponible: Boolean,
    private val isCarteCreditNonMembreDetailDisponible: Boolean,
    private val isMembre: Boolean,
    private val isCarteCreditPrivativeDetailDisponible: Boolean,
    private val indicateurMembreClientEntreprise: Boolean
) : RecyclerViewItem<SectionCardViewHolder>() {

    companion object {
        private const val CREDIT_CARD = "cc"
        private const val CCT = "cct"
        private const val CP = "cp"
        private const val CCP = "ccp"
        private const val CAD = "CAD"
    }

    /**
     * Child views in display order; filled only during init and handed unchanged to every bind.
     */
    private val contenuSection = mutableListOf<View>()


    init {
        when {
            // An empty section still shows one total card, built from a default Total with no
            // products and marked as the last item.
            mSection.isEmpty() -> {
                setTotalCard(context, Total(), null, true)
            }
            else -> {
                setProductViews(context, mSection)
            }
        }
    }

    /**
     * Walks the currency groups in order; a group with no products is skipped entirely, so it adds
     * neither product views nor its total card. Every product icon in the section shares the tint
     * taken from the section type's color resource.
     */
    private fun setProductViews(context: Context, section: SectionCompte) {
        val resColor = section.type.resIdColor

        val color = ContextCompat.getColor(context, resColor)

        for (regroupementProduitParDevise in section.regroupementProduitParDevises) {

            // Each non-empty group ends with its total card, flagged as last item when it is the
            // CAD group among several or the only group: with CAD and USD groups, CAD gets true
            // and USD false; with two non-CAD groups, neither does.
            if (CollectionUtil.isNotEmpty(regroupementProduitParDevise.produits)) {

                for (produit in regroupementProduitParDevise.produits) {
                    var produitView = ProduitViewBuilder().setAccessibilityActive(AccessibilityUtil.showAccessibleLayout(context.resources)).build(context)

                    produitView.setTitle(produit.titre)
                    produitView.setSubtitle(produit.alias)
                    // The balance is set only when an amount is present; the currency code passed
                    // with it may still be null.
                    produit.montant?.montant?.let {
                        produitView.setSoldeWithCustomCurrency(it, produit.montant?.codeISODevise)
                    }

                    produitView.showMessages(produit.isMontrerBonification, produit.isMontrerRenouvelableEnLigne,
                        produit.isMontrerHabitation, produit.isMontrerRefinancement, produit.dateRenewalPglm)
                    produitView.setExtras(produit.description)
                    produitView.setIconTint(color)
                    produit.icone?.let { produitView.setIcon(it) }
                    // Every product whose title equals the last product's title gets the dark
                    // divider, which marks the group's final row.
                    if (produit.titre == regroupementProduitParDevise.produits.last().titre) {
                        produitView.setDarkDivider(true)
                    } else {
                        produitView.setDarkDivider(false)
                    }

                    val detailLink = produit.detailLink

                    // Credit card whose detail screen is available for this user
                    val creditCardCondition =   produit.type != null
                            && (produit.type == Produit.Type.CARTE_CREDIT
                            || produit.type == Produit.Type.CARTE_CREDIT_TRANSFER)
                            && !produit.isCarteAffaire
                            && (!produit.isCartePrivative || (produit.isCartePrivative && isCarteCreditPrivativeDetailDisponible))
                            && (isMembre && isCarteCreditDetailDisponible
                            || !isMembre && isCarteCreditNonMembreDetailDisponible)
                            && !produit.cleChiffree.isEmpty()

                    // True when the product is not a prepaid card with an available detail screen
                    val prepayeeCondition = produit.type == null || (produit.type != Produit.Type.CARTE_PREPAYEE
                            && produit.type != Produit.Type.CARTE_CREDIT_PREPAYEE)
                            || !isCarteCreditPrepayeeDetailDisponible || produit.cleChiffree.isEmpty()

                    // Routing: a credit card whose detail is available, or a prepaid card with its
                    // detail available and a non-empty key (prepayeeCondition false), goes to
                    // onCreditCardClicked; every other product lands here and opens either the EOP
                    // detail or the generic link.
                    if (!creditCardCondition && prepayeeCondition) {
                        // The EOP detail needs all of these: the Gardebex flavor, a non-business
                        // member, a non-empty encrypted key, and a bank account detail that is
                        // flagged available.
                        val eopCondition = produit.type != null
                                && produit.type == Produit.Type.EPARGNE_AVEC_OPERATION
                                && !produit.cleChiffree.isEmpty()
                                && Constants.IS_FLAVOR_GARDEBEX
                                && !indicateurMembreClientEntreprise
                                && (produit.isDetailCompteBancaireDisponible)

                        when {
                            eopCondition -> {
                                produitView.setOnClickListener {
                                    val eopAccount = EopAccountMapper.productToEopCardSummary(produit)
                                    mListener.onEopClicked(eopAccount)
                                }
                            }
                            else -> {
                                // The analytics event is sent on each click, even when detailLink
                                // is null and no navigation happens.
                                produitView.setOnClickListener {
                                    if (detailLink != null) {
                                        mListener.onLinkClicked(detailLink)
                                    }
                                    val analyticEventBundle = Bundle()
                                    analyticEventBundle.putString("screenName", "Mes comptes")
                                    // The category is read from the session at click time, not at
                                    // build time: the ADP site uses the section type's ADP value,
                                    // any other site uses the ADA value.
                                    val businessSite = CombinedSession.userInfo.businessSite
                                    if (businessSite == BusinessSite.ADP) {
                                        analyticEventBundle.putString("eventCategory", section.type.resIdAnalyticADP)
                                    } else {
                                        analyticEventBundle.putString("eventCategory", section.type.resIdAnalyticADA)
                                    }
                                    analyticEventBundle.putString("eventAction", "Clic")
                                    analyticEventBundle.putString("eventLabel", "detail de produits - " + produit.type)
                                    AnalyticsHelper.sendEventWithParams("fireEvent", analyticEventBundle)
                                }
                            }
                        }
                    } else {
                        produitView.setOnClickListener { mListener.onCreditCardClicked(CreditCardLogic.transformProductToCreditCard(produit)) }
                    }
                    contenuSection.add(produitView)
                }

                // The CAD group (or the only group) is the last item of the section
                setTotalCard(context, regroupementProduitParDevise.total, regroupementProduitParDevise.produits, (section.regroupementProduitParDevises.size > 1 && regroupementProduitParDevise.devise == CAD) || section.regroupementProduitParDevises.size == 1)
            }
        }
    }

    private fun isProductTypeAsExpected(product: Produit, productType: String): Boolean {
        return product.type?.value.equals(productType, true)
    }

    /**
     * Appends a total card after the views already added; its action callback forwards
     * mSection.action to onActionClicked only when the section has an action.
     */
    private fun setTotalCard(context: Context, total: Total, products: List<Produit>?, isLastItem: Boolean) {
        var totalCard = TotalCardBuilder().setAccessibilityActive(AccessibilityUtil.showAccessibleLayout(context.resources)).build(context)

        totalCard.setTotal(total, mSection, products, isLastItem) {
            mSection.action?.let {
                mListener.onActionClicked(it)
            }
        }
        contenuSection.add(totalCard)
    }

    override fun getEntityListItemType(): Enum<*> {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
    }

    /**
     * Reuses the views built in init; action buttons are hidden and the header is shown on every
     * bind.
     */
    override fun bind(holder: SectionCardViewHolder) {
        holder.mSectionCard.setSection(mSection, contenuSection, mListener)
        holder.mSectionCard.setActionButtonsVisibility(false)
        holder.mSectionCard.setHeaderVisibility(true)
    }
}
