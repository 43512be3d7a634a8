/*
 * Builds the NavDirections for each action leaving the validation screen. Actions without
 * arguments use ActionOnlyNavDirections. The MFA and registration-failure actions use private data
 * classes that pack their parameters into a Bundle each time arguments is read. The private
 * constructor means callers only use the companion factory functions.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import java.io.Serializable

class InteracAutoDepositValidationFragmentDirections private constructor() {
  private data class ActionInteracAutoDepositValidationFragmentToMfaFragment(
    val idTransactionEnum: MFAIdTransactionEnum
  ) : NavDirections {
    override val actionId: Int = R.id.action_interacAutoDepositValidationFragment_to_mfaFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so separate reads never share one instance.
        val result = Bundle()
        // The branch is picked at run time from the enum's class: Parcelable is checked first,
        // then Serializable. Every Kotlin enum is Serializable through java.lang.Enum, so the
        // second branch applies unless the enum is also Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putParcelable("idTransactionEnum", this.idTransactionEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putSerializable("idTransactionEnum", this.idTransactionEnum as Serializable)
        } else {
          throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionInteracAutoDepositValidationFragmentToInteracAutoDepositAddRegistrationFailure(
    val errorCode: String,
    val contactInfo: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositAddRegistrationFailure

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are stored under their parameter names as given, with no check for empty
        // values.
        result.putString("errorCode", this.errorCode)
        result.putString("contactInfo", this.contactInfo)
        return result
      }
  }

  companion object {
    fun actionInteracAutoDepositValidationFragmentToInteracAutoDepositSelectAccountFragment(
    ): NavDirections =
        ActionOnlyNavDirections(R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositSelectAccountFragment)

    fun actionInteracAutoDepositValidationFragmentToMfaFragment(idTransactionEnum: MFAIdTransactionEnum): NavDirections = ActionInteracAutoDepositValidationFragmentToMfaFragment(idTransactionEnum)

    fun actionInteracAutoDepositValidationFragmentToInteracAutoDepositAddRegistrationConfirmation(
    ): NavDirections =
        ActionOnlyNavDirections(R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositAddRegistrationConfirmation)

    fun actionInteracAutoDepositValidationFragmentToInteracErrorFragment(
    ): NavDirections =
        ActionOnlyNavDirections(R.id.action_interacAutoDepositValidationFragment_to_interacErrorFragment)

    /**
     * Both values are kept in the data class, so two directions with equal codes and contact info
     * compare equal.
     */
    fun actionInteracAutoDepositValidationFragmentToInteracAutoDepositAddRegistrationFailure(errorCode: String, contactInfo: String): NavDirections = ActionInteracAutoDepositValidationFragmentToInteracAutoDepositAddRegistrationFailure(errorCode, contactInfo)
  }
}
