/*
 * Builds the NavDirections for the three actions leaving the auto-deposit info screen. The two
 * actions without arguments are wrapped in ActionOnlyNavDirections. The MFA action keeps its
 * transaction enum in a private data class, and its arguments getter packs that enum into a
 * Bundle. With the constructor private, the companion functions are the only way to get these
 * objects.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import java.io.Serializable

class InteracAutoDepositInfoPageFragmentDirections private constructor() {
  private data class ActionInteracInfoAutoDepositFragmentToMfaFragment(
    val idTransactionEnum: MFAIdTransactionEnum
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_interacInfoAutoDepositFragment_to_mfaFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every value takes the same
        // branch; Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putParcelable("idTransactionEnum", this.idTransactionEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
          result.putSerializable("idTransactionEnum", this.idTransactionEnum as Serializable)
        } else {
          // The throw happens when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInteracInfoAutoDepositFragmentToMfaFragment(idTransactionEnum: MFAIdTransactionEnum):
        NavDirections = ActionInteracInfoAutoDepositFragmentToMfaFragment(idTransactionEnum)

    fun actionInteracInfoAutoDepositFragmentToInteracErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_interacInfoAutoDepositFragment_to_interacErrorFragment)

    fun actionInfoAutoDepositFragmentToNoEligibleAccountErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoAutoDepositFragment_to_noEligibleAccountErrorFragment)

  }
}
