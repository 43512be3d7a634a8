/*
 * Thrown when data cannot be encrypted, keeping the underlying cause.
 */
package com.gardebex.mobile.biometric

class EncryptException(cause: Throwable? = null) :
    CryptoException("Unable to encrypt the data.", cause)
