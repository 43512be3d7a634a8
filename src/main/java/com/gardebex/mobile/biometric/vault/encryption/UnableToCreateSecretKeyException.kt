package com.gardebex.mobile.biometric.vault.encryption

import java.security.GeneralSecurityException

/**
 * See throwable description.
 */
class UnableToCreateSecretKeyException(cause: Throwable? = null):
        GeneralSecurityException("Unable to create secret key with the specified Vault Configuration", cause)
