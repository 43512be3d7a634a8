package com.gardebex.mobile.biometric.vault

/**
 * See throwable description.
 */
class KeyDeletionException(cause: Throwable? = null):
        VaultException("Error occured when trying to delete the key.", cause)
