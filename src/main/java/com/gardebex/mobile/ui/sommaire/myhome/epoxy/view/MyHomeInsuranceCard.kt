/*
 * Insurance card that reuses the shared base card and changes only how the policy number is shown.
 * The number is placed inside a localized label string.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard

class MyHomeInsuranceCard : BaseInsuranceCard {
  constructor(context: Context) : super(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * The policy number fills the placeholder of the `myhome_card_libelle_police` string, rather
   * than being shown on its own.
   */
  override fun setPolicyNumber(policyNumber: CharSequence) {
    binding.insurancePolicyNumber.text = context.resources.getString(
      R.string.myhome_card_libelle_police,
      policyNumber
    )
  }
}
