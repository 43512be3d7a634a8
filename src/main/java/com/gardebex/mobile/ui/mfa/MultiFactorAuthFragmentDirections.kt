/*
 * Builds the navigation actions that leave the MFA screen, for use with a NavController. Each
 * companion factory returns a NavDirections object. Actions without arguments wrap only an action
 * id in ActionOnlyNavDirections. The action back to the MFA screen carries a transaction enum,
 * which is packed into a fresh Bundle each time its arguments are read. The private constructor
 * leaves the outer class as a holder for these factories only.
 */
package com.gardebex.mobile.ui.mfa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import java.io.Serializable

class MultiFactorAuthFragmentDirections private constructor() {
  /**
   * As a data class, two instances built with the same enum value are equal.
   */
  private data class ActionMfaFragmentToMfaFragment(
    val idTransactionEnum: MFAIdTransactionEnum
  ) : NavDirections {
    override val actionId: Int = R.id.action_mfaFragment_to_mfaFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks how the value is stored: Parcelable is tried first, then
        // Serializable. A type implementing neither throws only when arguments is read, not when
        // the directions are built.
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putParcelable("idTransactionEnum", this.idTransactionEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putSerializable("idTransactionEnum", this.idTransactionEnum as Serializable)
        } else {
          throw UnsupportedOperationException("${MFAIdTransactionEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionMfaFragmentToInteracAutoDepositInscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mfaFragment_to_interacAutoDepositInscriptionFragment)

    public fun actionMfaFragmentToMfaFragment(idTransactionEnum: MFAIdTransactionEnum):
        NavDirections = ActionMfaFragmentToMfaFragment(idTransactionEnum)

    public fun actionMfaFragmentToEditRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mfaFragment_to_editRegistrationFragment)

    public fun actionMfaFragmentForRegistrationToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mfaFragmentForRegistration_to_errorFragment)

    public fun actionMfaFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mfaFragment_to_errorFragment)

    public fun actionMfaFragmentToInteracAutoDepositAddRegistrationConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mfaFragment_to_interacAutoDepositAddRegistrationConfirmation)
  }
}
