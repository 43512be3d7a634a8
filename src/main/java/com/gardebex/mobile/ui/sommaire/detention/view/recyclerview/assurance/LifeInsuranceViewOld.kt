/*
 * One row of a life insurance list, bound from a LifeInsurancePolicyOld. setPolicy passes the item
 * layout's views to setPolicyView, which writes the title, description and endorser, shows a
 * pending or expired label from the status and hides an empty description. It also wires a click
 * that logs analytics and opens the policy url through the SectionCard.Listener, and it hides the
 * divider of the last row.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.insurance.Status
import com.gardebex.mobile.databinding.ViewLifeInsuranceItemBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicyOld
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.stripAccents
import java.util.Locale

open class LifeInsuranceViewOld(context: Context) : FrameLayout(context) {
    private val binding =
        ViewLifeInsuranceItemBinding.inflate(LayoutInflater.from(context), this, true)

    open fun setPolicy(policy: LifeInsurancePolicyOld, listener: SectionCard.Listener, isLastItem: Boolean) {
        setPolicyView(binding.title,
            binding.description,
            binding.endorser,
            binding.labelContractExpired,
            binding.itemLayout,
            policy,
            listener,
            isLastItem,
            binding.productViewDivider)
    }

    /**
     * Protected and parameterised by views, so a subclass of this open class can bind its own
     * layout with the same rules.
     */
    protected fun setPolicyView(
        titleView: TextView,
        descriptionView: TextView,
        endorserView: TextView,
        labelContractExpired: DsdLabel,
        policyLayout: ConstraintLayout,
        policy: LifeInsurancePolicyOld,
        listener: SectionCard.Listener,
        isLastItem: Boolean,
        productDivider: View
    ) {
        with(policy) {
            titleView.text = title
            descriptionView.text = description
            endorserView.text = endorser

            // statut is used without a null check and lowercased before matching, so a Status
            // value containing capitals is never matched; any unmatched status hides the label.
            when (statut.lowercase()) {
                Status.AWAIT.value -> {
                    val text =
                        resources.getString(R.string.sommaire_adp_life_insurance_contract_pending)
                    setLabel(labelContractExpired, text, R.drawable.dsd_ic_contenus_contour_temps, R.color.dsd_warning_4)
                }
                Status.INACTIVE.value -> {
                    val text =
                        resources.getString(R.string.sommaire_adp_life_insurance_contract_expired)
                    setLabel(labelContractExpired, text, R.drawable.dsd_ic_alertes_contour_confirmation, R.color.dsd_confirmation_3)
                }
                else -> {
                    labelContractExpired.visibility = GONE
                }
            }
            if (description.isNullOrEmpty()) {
                descriptionView.visibility = GONE
            }
            policyLayout.setOnClickListener {
                Bundle().apply {
                    putString("screenName", "Mes comptes")
                    putString("eventCategory", "Assurances")
                    putString("eventAction", "Clic")
                    // The label suffix comes from analyticsInfo, not the title; when analyticsInfo
                    // is null, plus appends the text "null", giving "detail de produits - null".
                    putString("eventLabel", "detail de produits - ".plus(analyticsInfo?.lowercase(Locale.ROOT)?.stripAccents()))

                    AnalyticsHelper.sendEventWithParams("fireEvent", this)
                }
                // A null url means the tap only logs the event.
                url?.let { listener.onLinkClicked(it) }
            }

            if (isLastItem) {
                // Only the divider changes for the last row; padding is left as the layout defines
                // it.
                productDivider.gone()
            }
        }
    }

    /**
     * Shared by both known statuses; the icon and color arguments are resource ids passed straight
     * to the DsdLabel.
     */
    private fun setLabel(labelContractExpired: DsdLabel, textLabel: String, iconLabel: Int, iconColorLabel: Int) {
        with(labelContractExpired) {
            text = textLabel
            icon = iconLabel
            iconColor = iconColorLabel
            visibility = VISIBLE
        }
    }
}
