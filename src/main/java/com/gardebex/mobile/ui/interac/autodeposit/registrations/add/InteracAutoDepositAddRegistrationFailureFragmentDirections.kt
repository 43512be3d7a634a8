/*
 * Supplies NavDirections for the two argument-free actions leaving the failure screen, one to the
 * registration form and one to the registration list; the private constructor leaves the companion
 * functions as the only way in.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R

class InteracAutoDepositAddRegistrationFailureFragmentDirections private constructor() {
  companion object {
    fun actionAddRegistrationFailureToRegistrationForm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addRegistrationFailure_to_registrationForm)

    fun actionAddRegistrationFailureToRegistrationList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addRegistrationFailure_to_registrationList)
  }
}
