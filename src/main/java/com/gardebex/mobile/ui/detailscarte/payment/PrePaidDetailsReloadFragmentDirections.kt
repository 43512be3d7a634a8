/*
 * Builds an ActionOnlyNavDirections, which carries no arguments, for the
 * reload-to-account-selection navigation action. The private constructor leaves the companion
 * function as the only way in.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardebex.mobile.R

class PrePaidDetailsReloadFragmentDirections private constructor() {
  companion object {
    fun actionPrePaidDetailsReloadFragmentToCardDetailsPaymentSelectAccountFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_prePaidDetailsReloadFragment_to_cardDetailsPaymentSelectAccountFragment)
  }
}
