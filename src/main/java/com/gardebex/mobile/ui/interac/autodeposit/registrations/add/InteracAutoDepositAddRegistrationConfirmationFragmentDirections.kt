/*
 * Builds the navigation action from the confirmation screen to the registration list. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class InteracAutoDepositAddRegistrationConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionOpenListFromConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_list_from_confirmation)
  }
}
