/*
 * Builds the NavDirections for actions leaving the auto-deposit registration screen: one to MFA
 * that carries the transaction enum, and two without arguments to the account selection and
 * validation screens. The MFA action is a private data class, so two instances are equal when
 * their enum values are equal. Its arguments getter builds a new Bundle on every read. The
 * registration fragment navigates to the selection and validation screens by raw action id rather
 * than through these functions.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import java.io.Serializable

class InteracAutoDepositInscriptionFragmentDirections private constructor() {
  private data class
      ActionInteracAutoDepositInscriptionFragmentToMfaFragment(
    val idTransactionEnum: MFAIdTransactionEnum
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_interacAutoDepositInscriptionFragment_to_mfaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the declared enum class, so every value is stored the same
        // way under the key idTransactionEnum.
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putParcelable("idTransactionEnum", this.idTransactionEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putSerializable("idTransactionEnum", this.idTransactionEnum as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInteracAutoDepositInscriptionFragmentToMfaFragment(idTransactionEnum:
        MFAIdTransactionEnum): NavDirections =
        ActionInteracAutoDepositInscriptionFragmentToMfaFragment(idTransactionEnum)

    fun actionInteracAutoDepositInscriptionFragmentToInteracAutoDepositSelectAccountFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_interacAutoDepositInscriptionFragment_to_interacAutoDepositSelectAccountFragment)

    fun actionInteracAutoDepositInscriptionFragmentToInteracAutoDepositValidationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_interacAutoDepositInscriptionFragment_to_interacAutoDepositValidationFragment)
  }
}
