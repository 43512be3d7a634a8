package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import android.util.AttributeSet
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.BaseInsuranceCardAccessibility

/**
 * A subclass of [BaseInsuranceCardAccessibility] that formats the policy number for the home insurance card
 */
class MyHomeInsuranceCardAccessibility : BaseInsuranceCardAccessibility {
    /**
     * This passes null attributes, so the view uses only default styling.
     */
    constructor(context: Context) : super(context, null)

    /**
     * This passes 0 as the default style attribute, so no theme style is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Calls the view's parent constructor
     *
     * @param context The context of the parent view
     * @param attrs The attributes used for the displays
     * @param defStyleAttr The default style resource
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The raw number is wrapped in the localized policy label through a format string rather than
     * shown bare.
     */
    override fun setPolicyNumber(policyNumber: CharSequence) {
        binding.insurancePolicyNumber.text = context.resources.getString(R.string.myhome_card_libelle_police, policyNumber)
    }
}
