/*
 * Builds argument-free NavDirections for the two actions that leave the account-selection screen,
 * each wrapping only its action id. The private constructor leaves the companion factories as the
 * only entry points.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class CardDetailsPaymentSelectAccountFragmentDirections private constructor() {
  companion object {
    fun actionCardDetailsPaymentSelectAccountFragmentToCardDetailsPaymentValidationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardDetailsPaymentSelectAccountFragment_to_cardDetailsPaymentValidationFragment)

    fun actionCardDetailsPaymentSelectAccountFragmentToSelectPostPaymentDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardDetailsPaymentSelectAccountFragment_to_selectPostPaymentDateFragment)
  }
}
