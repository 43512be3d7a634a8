/*
 * Builds navigation actions that leave the card payment details screen. Each companion function
 * wraps one action id in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor makes the companion functions the only way to use this class.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class CardDetailsPaymentFragmentDirections private constructor() {
    companion object {
        fun actionCardDetailsPaymentFragmentToCardDetailsPaymentSelectAccountFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_cardDetailsPaymentFragment_to_cardDetailsPaymentSelectAccountFragment)
        }

        fun actionCardDetailsPaymentFragmentToCardPaymentOnBoardingFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_cardDetailsPaymentFragment_to_cardPaymentOnBoardingFragment)
        }
    }
}
