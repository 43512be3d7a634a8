/*
 * Signals that a Cipher could not be created or initialized.
 */
package com.gardebex.mobile.biometric

class CipherInitializationException(cause: Throwable? = null) :
    CryptoException("A error occured with the initialization of the Cipher.", cause)
