/*
 * Builds the navigation actions from the edit-registration screen to the account selection screen
 * or the error screen. Neither action carries arguments. The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class InteracAutoDepositEditRegistrationFragmentDirections private constructor() {
  companion object {
    fun actionEditRegistrationFragmentToSelectAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editRegistrationFragment_to_selectAccountFragment)

    fun actionEditRegistrationFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editRegistrationFragment_to_errorFragment)
  }
}
