/*
 * Supplies the prompt configuration for each scan and receives scan failures.
 */
package com.gardebex.mobile.biometric.scan

import androidx.biometric.BiometricPrompt

interface OnScanEventListener {
    fun onCreatePrompt(): BiometricPrompt.PromptInfo
    fun onScanError(errorEnum: BiometricErrorEnum, errString: CharSequence)
}
