/*
 * Shows a LifeInsurancePolicy in the accessibility item layout while the display logic stays in
 * LifeInsuranceView. The binding is inflated into this view when the object is built. setPolicy
 * then passes its title, description, endorser, expired label, item layout and divider to the
 * inherited setPolicyView, along with the policy, the listener and the last-item flag.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.detention

import android.content.Context
import android.view.LayoutInflater
import com.gardebex.mobile.databinding.ViewLifeInsuranceItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicy
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.LifeInsuranceView
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section.SectionCard

class LifeInsuranceAccessibilityView(context: Context) : LifeInsuranceView(context) {

    /**
     * The property initializer runs after the LifeInsuranceView constructor returns, so the layout
     * is attached before setPolicy can be called on this instance.
     */
    private val binding: ViewLifeInsuranceItemAccessibilityBinding =
        ViewLifeInsuranceItemAccessibilityBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setPolicy(policy: LifeInsurancePolicy, listener: SectionCard.Listener, isLastItem: Boolean) {
        // The argument order must match setPolicyView's parameters, with the policy, listener and
        // isLastItem placed between the item layout and the divider.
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
