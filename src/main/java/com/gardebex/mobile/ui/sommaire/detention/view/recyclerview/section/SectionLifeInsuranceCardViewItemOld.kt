/*
 * Builds the life insurance section card for the holdings summary list, with one policy view per
 * policy and a footer card below them. All of the content views are built once, in the
 * constructor. The choice of content depends on the shared LifeInsuranceSession state. The refresh
 * flag in that session is read only at build time, so a footer shows its refresh or retry control
 * only if no refresh has happened yet in the session. bind then hands the same view list to
 * whichever SectionCardViewHolder the list recycles.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.os.Bundle
import android.view.View

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatusOld
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.builder.LifeInsuranceViewBuilderOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSectionOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.OnLifeInsuranceAction
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceEmptyView
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.views.card.ButtonCard
import com.gardebex.mobile.ui.views.card.InactiveDsdCard

class SectionLifeInsuranceCardViewItemOld(
    context: Context,
    private val  mSection: LifeInsuranceSectionOld,
    private val  mListener: SectionCard.Listener,
    private val onLifeInsuranceAction: OnLifeInsuranceAction
) : RecyclerViewItem<SectionCardViewHolder>() {

    /**
     * Ordered content for the card: policy views first, then exactly one footer, since the init
     * branches add a single footer on every path.
     */
    private val contenuSection: MutableList<View> = ArrayList()

    init {

        // With no holdings, the card gets only the empty-state footer, and the parent is never
        // sent a policy count.
        if (LifeInsuranceSession.lifeInsuranceStatus == LifeInsuranceStatusOld.NO_DETENTION) {
            setFooterView(LifeInsuranceEmptyView(context))
        } else {
            setPoliceViews(context, mSection)

            // envoi au parent le nombre de polices
            onLifeInsuranceAction.onLifeInsuranceCountUpdated(mSection.policy.size)

            // A null or empty warning counts as success. Any other text selects the error footer,
            // which does not display the warning text itself.
            if (mSection.warning.isNullOrEmpty()) {
                setSuccessFooter(context, mSection)
            } else {
                setErrorFooter(context)
            }
        }
    }

    /**
     * A new builder runs for each policy, so the accessibility layout check is repeated for every
     * view. For three distinct policies, only the third gets true as the last-item flag, because
     * the flag compares each policy with lastOrNull by equality.
     */
    private fun setPoliceViews(context: Context, lifeInsuranceSection: LifeInsuranceSectionOld) {
        lifeInsuranceSection.policy.forEach { policy ->
            val view = LifeInsuranceViewBuilderOld()
                .setAccessibilityActive(AccessibilityUtil.showAccessibleLayout(context.resources))
                .build(context)

            view.setPolicy(policy, mListener, policy == lifeInsuranceSection.policy.lastOrNull())
            contenuSection.add(view)
        }
    }

    /**
     * Every footer is tagged with FOOTER_TAG, which sets it apart from the untagged policy views
     * in the same list.
     */
    private fun setFooterView(view: View) {
        view.tag = FOOTER_TAG
        contenuSection.add(view)
    }

    private fun setSuccessFooter(context: Context, lifeInsuranceSection: LifeInsuranceSectionOld){
        val card = ButtonCard(context)
        // The default text uses the no-break string. It is replaced at 77 by the other title
        // string only when the refresh button is shown.
        card.text = context.getString(R.string.sommaire_adp_life_insurance_last_update_title_no_break, lifeInsuranceSection.timestamp)

        // Si aucun rafraichissement n'a encore été fait, afficher le bouton "Rafraîchir"
        if(!LifeInsuranceSession.hasRefreshedLifeInsurancePolicy) {
            card.buttonText = context.resources.getString(R.string.sommaire_adp_life_insurance_last_update_refresh)
            // Setting the session flag only affects footers built afterwards. This card keeps its
            // button until the item is created again.
            card.setOnButtonClickListener {
                onLifeInsuranceAction.refreshLifeInsurance()
                sendRefreshAnalytics()
                LifeInsuranceSession.hasRefreshedLifeInsurancePolicy = true
            }
            card.text = context.getString(R.string.sommaire_adp_life_insurance_last_update_title, lifeInsuranceSection.timestamp)
        }

        setFooterView(card)
    }

    private fun setErrorFooter(context: Context){
        val card = InactiveDsdCard(context)
        val alertText = context.getString(R.string.sommaire_adp_life_insurance_error_dsdAlert)
        card.text = alertText
        // Lecteur d'écran - Alerte
        val alertTalkback = context.getString(R.string.sommaire_adp_life_insurance_error_dsdAlert_talkback)
        // Screen readers read the separate talkback string instead of the visible alert text.
        card.setContentDescription(alertTalkback)

        // Si aucun rafraichissement n'a encore été fait, afficher le lien "Réessayer"
        if(!LifeInsuranceSession.hasRefreshedLifeInsurancePolicy) {
            val retryText = context.getString(R.string.sommaire_adp_life_insurance_retry)
            card.setHyperTextLink(retryText)

            card.setLinkClickListener(object : InactiveDsdCard.OnClickListener {
                override fun setOnHyperLinkClick() {
                    onLifeInsuranceAction.refreshLifeInsurance()
                    sendRefreshAnalytics()

                    LifeInsuranceSession.hasRefreshedLifeInsurancePolicy = true
                }
            })
        }

        setFooterView(card)
    }

    /**
     * Both footer controls call this. It sends one fixed "fireEvent" with the four screen,
     * category, action and label parameters.
     */
    fun sendRefreshAnalytics(){
        // track refresh
        val bundle = Bundle()
        bundle.putString("screenName", "Mes comptes")
        bundle.putString("eventCategory", "Assurances")
        bundle.putString("eventAction", "Clic")
        bundle.putString("eventLabel", "deja client - afficher mes contrats")
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }


    /**
     * This returns SECTION, the same type as the selection item, so both items are bound through
     * SectionCardViewHolder.
     */
    override fun getEntityListItemType(): Enum<*> {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
    }

    override fun bind(viewHolder: SectionCardViewHolder) {
    viewHolder.mSectionCard.setSection(mSection,contenuSection, null, false)
    }

    companion object {
        private const val FOOTER_TAG = "FOOTER"
    }

}
