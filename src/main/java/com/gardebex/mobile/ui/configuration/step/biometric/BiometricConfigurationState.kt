package com.gardebex.mobile.ui.configuration.step.biometric

import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.ui.logon.LogonErrorCode

/**
 * Encapsulates state for BiometricConfigurationFragment
 */
sealed class BiometricConfigurationState {

    /**
     * State WebAuth
     */
    data class WebAuth(val data: WebAuthData) : BiometricConfigurationState()

    /**
     * State BiometricActivationFailed
     */
    object BiometricActivationFailed : BiometricConfigurationState()

    /**
     * State BiometricActivationSucceeded
     */
    object BiometricActivationSucceeded : BiometricConfigurationState()

    /**
     * State BiometricActivationLackOfSecurity
     */
    object BiometricActivationLackOfSecurity : BiometricConfigurationState()

    /**
     * State Canceled
     */
    object Canceled : BiometricConfigurationState()

    /**
     * State Error
     */
    data class Error(val code: LogonErrorCode, val t: Throwable? = null) : BiometricConfigurationState()
}
