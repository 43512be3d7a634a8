/*
 * Thrown when data cannot be decrypted, keeping the underlying cause.
 */
package com.gardebex.mobile.biometric

class DecryptException(cause: Throwable? = null) :
    CryptoException("Unable to decrypt the data.", cause)
