/*
 * Builds navigation targets for the date-selection screen as NavDirections objects instead of raw
 * action ids.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

/**
 * Has a private constructor, so only the companion factories are used. Each factory wraps one
 * action id in ActionOnlyNavDirections and passes no arguments.
 */
class SelectPostPaymentDateFragmentDirections private constructor() {
  companion object {
    fun actionSelectPostPaymentDateFragmentToEditPaymentDateAndFrequencyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPostPaymentDateFragment_to_editPaymentDateAndFrequencyFragment)

    fun actionSelectPostPaymentDateFragmentToCardDetailsPaymentValidationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPostPaymentDateFragment_to_cardDetailsPaymentValidationFragment)
  }
}
