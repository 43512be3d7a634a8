/*
 * Adapts the shared insurance card for vehicles by putting the policy number into a
 * vehicle-specific string resource; all other card behavior comes from BaseInsuranceCard.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.util.AttributeSet

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard

class VehicleInsuranceCard : BaseInsuranceCard {
    /**
     * The single-argument constructor passes a null attribute set to the base class.
     */
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setPolicyNumber(policyNumber: CharSequence) {
        binding.insurancePolicyNumber.text =
            context.resources.getString(R.string.vehicle_card_libelle_police, policyNumber)
    }
}
