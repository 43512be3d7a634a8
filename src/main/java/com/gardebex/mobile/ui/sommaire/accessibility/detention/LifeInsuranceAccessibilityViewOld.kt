/*
 * Shows a LifeInsurancePolicyOld using the same accessibility item layout, with the display logic
 * kept in LifeInsuranceViewOld. The binding is inflated into this view at construction. setPolicy
 * hands the bound views, the policy, the listener and the last-item flag to the inherited
 * setPolicyView.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.detention

import android.content.Context
import android.view.LayoutInflater
import com.gardebex.mobile.databinding.ViewLifeInsuranceItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicyOld
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceViewOld
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard

class LifeInsuranceAccessibilityViewOld(context: Context) : LifeInsuranceViewOld(context) {

    /**
     * Inflated in the initializer, after the parent constructor has run, with the root attached to
     * this view.
     */
    private val binding: ViewLifeInsuranceItemAccessibilityBinding =
        ViewLifeInsuranceItemAccessibilityBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setPolicy(policy: LifeInsurancePolicyOld, listener: SectionCard.Listener, isLastItem: Boolean) {
        // The views are passed in the same order as in the non-Old variant, so both can share one
        // layout binding.
        setPolicyView(
            binding.title,
            binding.descrition,
            binding.endorser,
            binding.labelContractExpired,
            binding.itemLayout,
            policy,
            listener,
            isLastItem,
            binding.productViewDivider
        )
    }
}
