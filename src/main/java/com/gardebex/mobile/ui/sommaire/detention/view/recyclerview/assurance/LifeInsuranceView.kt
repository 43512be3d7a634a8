/*
 * One row of a life insurance list. setPolicy hands the inflated item views and a
 * LifeInsurancePolicy to setPolicyView. That method fills the texts, picks a status label and
 * attaches a click handler that logs analytics and forwards the policy url to the
 * SectionCard.Listener. It also styles the last row. setLabel is the helper that shows the status
 * label with a given text, icon and color.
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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicy
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.stripAccents
import com.gardebex.mobile.ui.util.extensions.updatePadding
import java.util.Locale

open class LifeInsuranceView(context: Context) : FrameLayout(context) {
    private val binding =
        ViewLifeInsuranceItemBinding.inflate(LayoutInflater.from(context), this, true)

    open fun setPolicy(policy: LifeInsurancePolicy, listener: SectionCard.Listener, isLastItem: Boolean) {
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
     * Takes the target views as parameters instead of reading the binding, so a subclass can run
     * the same logic on views from its own layout.
     */
    protected fun setPolicyView(
        titleView: TextView,
        descriptionView: TextView,
        endorserView: TextView,
        labelContractExpired: DsdLabel,
        policyLayout: ConstraintLayout,
        policy: LifeInsurancePolicy,
        listener: SectionCard.Listener,
        isLastItem: Boolean,
        productDivider: View
    ) {
        with(policy) {
            titleView.text = title
            descriptionView.text = description
            endorserView.text = endorser

            // The status is lowercased before comparing, so it can match a Status value only if
            // that value is itself lowercase; a null status or any unmatched value hides the
            // label.
            when (statut?.lowercase()) {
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
            // Null or empty descriptions hide the description view; the text was still assigned
            // above.
            if (description.isNullOrEmpty()) {
                descriptionView.visibility = GONE
            }
            policyLayout.setOnClickListener {
                Bundle().apply {
                    putString("screenName", "Mes comptes")
                    putString("eventCategory", "Assurances")
                    putString("eventAction", "Clic")
                    // String.plus appends "null" when the title is null; a title "Plan A" gives
                    // "detail de produits - plan a". Locale.ROOT keeps the lowercasing independent
                    // of the device language.
                    putString("eventLabel", "detail de produits - ".plus(title?.lowercase(Locale.ROOT)?.stripAccents()))

                    AnalyticsHelper.sendEventWithParams("fireEvent", this)
                }
                // With no url, the tap only sends the analytics event.
                url?.let { listener.onLinkClicked(it) }
            }

            if (isLastItem) {
                productDivider.gone()
                // The last row loses its divider and gets spacing_medium bottom padding instead.
                policyLayout.updatePadding(
                    bottom = resources.getDimensionPixelSize(R.dimen.spacing_medium)
                )
            }
        }
    }

    private fun setLabel(labelContractExpired: DsdLabel, textLabel: String, iconLabel: Int, iconColorLabel: Int) {
        with(labelContractExpired) {
            text = textLabel
            icon = iconLabel
            iconColor = iconColorLabel
            visibility = VISIBLE
        }
    }
}
