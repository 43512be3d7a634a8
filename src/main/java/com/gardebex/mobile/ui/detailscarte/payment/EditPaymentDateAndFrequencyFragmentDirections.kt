/*
 * Builds the navigation action from the edit payment date and frequency screen to the post-payment
 * date selection screen, carrying no arguments.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class EditPaymentDateAndFrequencyFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a fresh directions object on each call; the action id must exist in the
         * navigation graph or navigating fails at runtime.
         */
        fun actionEditPaymentDateAndFrequencyFragmentToSelectPostPaymentDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editPaymentDateAndFrequencyFragment_to_selectPostPaymentDateFragment)
    }
}
