package com.gardebex.mobile.domain.logon.biometry

import android.app.KeyguardManager
import android.content.Context
import com.gardebex.mobile.biometric.Biometric
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData

/**
 * In shouldProposeActivation the checks short-circuit, so the repository lookup only runs once
 * remote config and device eligibility both pass.
 */
object BiometricLogic {
    /**
     * Checks that the device supports biometric login and is secured.
     */
    fun isDeviceSecured(context: Context): Boolean =
        if (Biometric.hasHardware(context)) {
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
        } else {
            // Without biometric hardware the device counts as unsecured even if a lock screen is
            // set.
            false
        }

    /**
     * Checks that the mobile is eligible for the GIA biometric login feature (device supports + user has registered some fingerprint).
     */
    fun isEligible(context: Context) = isDeviceSecured(context) && Biometric.hasEnrolledFingerprints(context)

    /**
     * Checks if the biometric activation button should be proposed :
     * returns true when all below are true :
     *  - feature in remote config activated
     *  - mobile eligibility
     *  - user doesn't have a biometric config yet for the current authenticated user
     */
    suspend fun shouldProposeActivation(context: Context, userId: String) =
        RemoteConfigData.isGiaBiometricAuthActive() && isEligible(context) && BiometricRepository.exists(context, userId).not()
}
