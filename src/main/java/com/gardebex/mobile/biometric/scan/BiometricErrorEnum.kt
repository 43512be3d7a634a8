/*
 * Maps the integer error codes that BiometricPrompt reports onto named enum entries, so scan
 * listeners can branch on a type instead of raw numbers.
 */
package com.gardebex.mobile.biometric.scan

import androidx.biometric.BiometricPrompt

enum class BiometricErrorEnum(val errorCode: Int) {
    ERROR_HW_UNAVAILABLE(BiometricPrompt.ERROR_HW_UNAVAILABLE),
    ERROR_UNABLE_TO_PROCESS(BiometricPrompt.ERROR_UNABLE_TO_PROCESS),
    ERROR_TIMEOUT(BiometricPrompt.ERROR_TIMEOUT),
    ERROR_NO_SPACE(BiometricPrompt.ERROR_NO_SPACE),
    ERROR_CANCELED(BiometricPrompt.ERROR_CANCELED),
    ERROR_LOCKOUT(BiometricPrompt.ERROR_LOCKOUT),
    ERROR_VENDOR(BiometricPrompt.ERROR_VENDOR),
    ERROR_LOCKOUT_PERMANENT(BiometricPrompt.ERROR_LOCKOUT_PERMANENT),
    ERROR_USER_CANCELED(BiometricPrompt.ERROR_USER_CANCELED),
    ERROR_NO_BIOMETRICS(BiometricPrompt.ERROR_NO_BIOMETRICS),
    ERROR_HW_NOT_PRESENT(BiometricPrompt.ERROR_HW_NOT_PRESENT),
    ERROR_NEGATIVE_BUTTON(BiometricPrompt.ERROR_NEGATIVE_BUTTON),
    ERROR_NO_DEVICE_CREDENTIAL(BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL),
    /**
     * Fallback that fromInt returns when no entry's code matches.
     */
    ERROR_ENUM_NOT_FOUND(999);


    companion object {
        /**
         * Linear search in declaration order; for example, the code of
         * BiometricPrompt.ERROR_LOCKOUT yields ERROR_LOCKOUT, and an unknown code yields
         * ERROR_ENUM_NOT_FOUND.
         */
        fun fromInt(errorCode: Int): BiometricErrorEnum = values().firstOrNull {
            it.errorCode == errorCode
        } ?: ERROR_ENUM_NOT_FOUND
    }
}
