/*
 * Declares a GeneralSecurityException with a fixed message and an optional cause; @JvmOverloads
 * also gives Java a no-argument constructor.
 */
package com.gardebex.mobile.biometric.vault.signing

import java.security.GeneralSecurityException

class UnableToCreateKeyPairException @JvmOverloads constructor(cause: Throwable? = null) :
    GeneralSecurityException(
        "Unable to create key pair with the specified Vault Configuration",
        cause
    ) {
}
