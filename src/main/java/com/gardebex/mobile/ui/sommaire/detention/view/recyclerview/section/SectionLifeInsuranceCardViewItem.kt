/*
 * Builds the child views of the life insurance section card from a policy list and a load status,
 * and passes them to the shared section card when bound. Policy views come first and at most one
 * footer view follows, tagged so it can be told apart. The policy count is reported to the
 * OnLifeInsuranceAction callback only for the ERROR, OK and LOADING statuses.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section

import android.content.Context
import android.view.View

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatus
import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem
import com.gardebex.mobile.ui.sommaire.builder.LifeInsuranceViewBuilder
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.OnLifeInsuranceAction
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceEmptyView
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceLoadingView
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.views.card.InactiveDsdCard

class SectionLifeInsuranceCardViewItem(context: Context, private val mSection: LifeInsuranceSection, private val mListener: SectionCard.Listener, onLifeInsuranceAction: OnLifeInsuranceAction, status: LifeInsuranceStatus) : RecyclerViewItem<SectionCardViewHolder>() {

    private val contenuSection = mutableListOf<View>()

    init {

        // NO_DETENTION shows only the empty view and reports no count; any status not listed adds
        // no views, which leaves the card empty.
        when (status) {
            LifeInsuranceStatus.NO_DETENTION -> {
                setFooterView(LifeInsuranceEmptyView(context))
            }
            LifeInsuranceStatus.ERROR -> {
                setPoliceViews(context, mSection)
                onLifeInsuranceAction.onLifeInsuranceCountUpdated(mSection.policy.size)
                setErrorFooter(context)
            }
            LifeInsuranceStatus.OK -> {
                setPoliceViews(context, mSection)
                onLifeInsuranceAction.onLifeInsuranceCountUpdated(mSection.policy.size)
            }
            LifeInsuranceStatus.LOADING -> {
                setPoliceViews(context, mSection)
                onLifeInsuranceAction.onLifeInsuranceCountUpdated(mSection.policy.size)
                setFooterView(LifeInsuranceLoadingView(context))
            }
            else -> {
            }
        }
    }

    private fun setPoliceViews(context: Context, lifeInsuranceSection: LifeInsuranceSection) {
        for (policy in lifeInsuranceSection.policy) {
            var policeView = LifeInsuranceViewBuilder().setAccessibilityActive(AccessibilityUtil.showAccessibleLayout(context.resources)).build(context)
            // The last-item flag is true for a policy equal to the list's last element; an empty
            // list adds no views at all.
            policeView.setPolicy(policy, mListener, policy == lifeInsuranceSection.policy.lastOrNull())
            contenuSection.add(policeView)
        }
    }

    private fun setFooterView(view: View) {
        // Footer views carry the FOOTER tag, while policy views are added without it.
        view.tag = FOOTER_TAG
        contenuSection.add(view)
    }

    /**
     * The card gets its visible text and a separate spoken content description for screen readers.
     */
    private fun setErrorFooter(context: Context) {
        var card = InactiveDsdCard(context)
        card.text = context.getString(R.string.sommaire_adp_life_insurance_error_dsdAlert)
        card.setContentDescription(context.getString(R.string.sommaire_adp_life_insurance_error_dsdAlert_talkback))
        setFooterView(card)
    }

    override fun getEntityListItemType(): Enum<*> {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SECTION
    }

    override fun bind(viewHolder: SectionCardViewHolder) {
        // The section card receives no listener here, so click handling relies on the listener
        // already given to each policy view.
        viewHolder.mSectionCard.setSection(mSection, contenuSection, null, false)
    }

    companion object {
        private const val FOOTER_TAG = "FOOTER"
    }
}
