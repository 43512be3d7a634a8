/*
 * Card view that shows the vehicle policy number. It keeps the base insurance card's behaviour and
 * changes only how the policy number text is built, by inserting the number into a string
 * resource.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule

import android.content.Context
import android.util.AttributeSet
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.BaseInsuranceCardAccessibility

class VehicleInsuranceCardAccessibility : BaseInsuranceCardAccessibility {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setPolicyNumber(policyNumber: CharSequence) {
        // The number is passed as a format argument, so the label wording around it comes from the
        // string resource and not from the caller.
        binding.insurancePolicyNumber.text = context.resources.getString(R.string.vehicle_card_libelle_police, policyNumber)
    }
}
