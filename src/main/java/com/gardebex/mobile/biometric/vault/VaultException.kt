package com.gardebex.mobile.biometric.vault

import java.security.GeneralSecurityException

/**
 * See throwable description.
 */
open class VaultException(message:String, cause:Throwable? = null):
        GeneralSecurityException(message, cause)
