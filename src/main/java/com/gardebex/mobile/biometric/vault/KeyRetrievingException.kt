package com.gardebex.mobile.biometric.vault

/**
 * See throwable description.
 */
class KeyRetrievingException(cause: Throwable? = null):
        VaultException("Error occured when retrieving the key.", cause)
