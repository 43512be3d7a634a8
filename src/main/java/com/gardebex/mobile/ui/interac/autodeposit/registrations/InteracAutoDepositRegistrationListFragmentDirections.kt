/*
 * Builds the navigation actions out of the registration list screen: two plain actions to error
 * screens, and one to the MFA screen that carries a transaction identifier. The private data class
 * packs that identifier into a Bundle when navigation reads its arguments. The companion functions
 * hand it out only as NavDirections.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import java.io.Serializable

class InteracAutoDepositRegistrationListFragmentDirections private constructor() {
  private data class ActionRegistrationListFragmentToMfaFragment(
    public val idTransactionEnum: MFAIdTransactionEnum
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registrationListFragment_to_mfaFragment

    /**
     * The Bundle is rebuilt on every read. The type is tested for Parcelable first, then
     * Serializable, and the key "idTransactionEnum" must match the argument name the receiving
     * screen reads. If neither test passes, the getter throws instead of returning a Bundle.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  companion object {
    fun actionRegistrationListFragmentToMfaFragment(idTransactionEnum: MFAIdTransactionEnum):
        NavDirections = ActionRegistrationListFragmentToMfaFragment(idTransactionEnum)

    fun actionRegistrationListFragmentToNoEligibleAccountErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationListFragment_to_noEligibleAccountErrorFragment)

    fun actionRegistrationListFragmentToErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationListFragment_to_errorFragment)
  }
}
