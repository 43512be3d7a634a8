package com.gardebex.mobile.biometric.vault

/**
 * See throwable description.
 */
class KeyValidateSecureException(cause: Throwable? = null):
        VaultException("Error occured when trying to verify of the key is secure.", cause)
