/*
 * Holds the failure screen's two required string arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "errorCode" and "contactInfo". The fragment obtains it
 * through navArgs, which reads its arguments with fromBundle. Both readers reject a missing or
 * null value with IllegalArgumentException, so any caller building the arguments must supply both
 * strings.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InteracAutoDepositAddRegistrationFailureFragmentArgs(
  val errorCode: String,
  val contactInfo: String
) : NavArgs {
  /**
   * Writes both values under the keys that fromBundle reads, so fromBundle(toBundle()) yields an
   * equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCode", this.errorCode)
    result.putString("contactInfo", this.contactInfo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Stores both values under the same keys that fromSavedStateHandle checks.
    val result = SavedStateHandle()
    result.set("errorCode", this.errorCode)
    result.set("contactInfo", this.contactInfo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InteracAutoDepositAddRegistrationFailureFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(InteracAutoDepositAddRegistrationFailureFragmentArgs::class.java.classLoader)
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      val __contactInfo : String?
      if (bundle.containsKey("contactInfo")) {
        __contactInfo = bundle.getString("contactInfo")
        if (__contactInfo == null) {
          throw IllegalArgumentException("Argument \"contactInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
      }
      return InteracAutoDepositAddRegistrationFailureFragmentArgs(__errorCode, __contactInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InteracAutoDepositAddRegistrationFailureFragmentArgs {
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      val __contactInfo : String?
      if (savedStateHandle.contains("contactInfo")) {
        __contactInfo = savedStateHandle["contactInfo"]
        if (__contactInfo == null) {
          throw IllegalArgumentException("Argument \"contactInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
      }
      return InteracAutoDepositAddRegistrationFailureFragmentArgs(__errorCode, __contactInfo)
    }
  }
}
