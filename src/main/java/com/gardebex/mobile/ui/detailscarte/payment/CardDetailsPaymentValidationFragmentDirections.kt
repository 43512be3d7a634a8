/*
 * Builds navigation actions out of the payment-validation screen. Each factory wraps one action id
 * from R in an ActionOnlyNavDirections that carries no arguments, ready to pass to a
 * NavController's navigate call.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gardebex.mobile.R

/**
 * The private constructor means no instance can be made, so the companion's functions are the only
 * entry points.
 */
class CardDetailsPaymentValidationFragmentDirections private constructor() {
    companion object {
        fun actionCardDetailsPaymentValidationFragmentToCardDetailsPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDetailsPaymentValidationFragment_to_cardDetailsPaymentFragment)

        fun actionCardDetailsPaymentValidationFragmentToPrePaidDetailsReloadFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDetailsPaymentValidationFragment_to_prePaidDetailsReloadFragment)

        fun actionCardDetailsPaymentValidationFragmentToCardDetailsPaymentSelectAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDetailsPaymentValidationFragment_to_cardDetailsPaymentSelectAccountFragment)

        /**
         * Like the other three actions, this one passes no arguments, so the destination gets no
         * data through this call.
         */
        fun actionCardDetailsPaymentValidationFragmentToEditPaymentDateAndFrequencyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardDetailsPaymentValidationFragment_to_editPaymentDateAndFrequencyFragment)
    }
}
