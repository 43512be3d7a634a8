/*
 * Reports biometric capability through BiometricManager, requiring weak biometrics for both
 * checks. hasHardware stays true when nothing is enrolled, since only missing or unavailable
 * hardware makes it false. hasEnrolledFingerprints needs full success.
 */
package com.gardebex.mobile.biometric

import android.content.Context
import androidx.biometric.BiometricManager

object Biometric {

    fun hasHardware(context: Context) =
        biometricManager(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK).let {
            it != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
                    it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        }

    fun hasEnrolledFingerprints(context: Context) =
        biometricManager(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS

    private fun biometricManager(context: Context) = BiometricManager.from(context)
}
