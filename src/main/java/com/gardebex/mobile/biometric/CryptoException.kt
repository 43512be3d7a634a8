/*
 * Base checked exception for this package's encryption and decryption failures.
 */
package com.gardebex.mobile.biometric

import java.security.GeneralSecurityException

open class CryptoException(message: String, cause: Throwable? = null) :
    GeneralSecurityException(message, cause)
