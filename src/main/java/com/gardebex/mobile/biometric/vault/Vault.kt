package com.gardebex.mobile.biometric.vault

import android.security.keystore.KeyInfo
import java.io.IOException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException

/**
 * Open so subclasses share retrieval, deletion and the hardware check for one alias.
 */
open class Vault(private val alias: String) {

    /**
     * @return The Key `alias` from the `AndroidKeystore`.
     * @throws [VaultException] in any case of error returns exception.
     */
    @Throws(KeyRetrievingException::class)
    protected fun getKey(): Key {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            // The AndroidKeyStore provider must be loaded before use and takes no stream or
            // password.
            keyStore.load(null)
            // Keystore entries have no password; an unknown alias yields null, turned into an
            // exception so this never returns null.
            return keyStore.getKey(alias, null) ?: throw KeyRetrievingException(VaultException("alias must not be null"))
        } catch (e: KeyStoreException) {
            throw KeyRetrievingException(e)
        } catch (e: IOException) {
            throw KeyRetrievingException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw KeyRetrievingException(e)
        } catch (e: CertificateException) {
            throw KeyRetrievingException(e)
        } catch (e: UnrecoverableKeyException) {
            throw KeyRetrievingException(e)
        } catch (e: IllegalStateException) {
            throw KeyRetrievingException(e)
        } catch (e: NullPointerException) {
            throw KeyRetrievingException(e)
        }
    }

    /**
     * Deletes the key `alias` from the `AndroidKeystore`.
     * @throws [VaultException] in any case of error returns exception.
     */
    @Throws(KeyDeletionException::class)
    fun deleteEntry(){
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            keyStore.deleteEntry(alias)
        } catch (e: KeyStoreException) {
            throw KeyDeletionException(e)
        } catch (e: IOException) {
            throw KeyDeletionException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw KeyDeletionException(e)
        } catch (e: CertificateException) {
            throw KeyDeletionException(e)
        }
    }

    /**
     * Validates if the key is stored inside secure hardware
     * @return The `Boolean` value, in which `true` means the key is secured, and `false` it is not.
     * @throws [VaultException] in any case of error returns exception.
     */
    @Throws(KeyValidateSecureException::class)
    fun isKeySecure(): Boolean {

        try {
            //instantiate the key from the key store
            val key = getKey()
            // KeyInfo is only available from the AndroidKeyStore provider, so the key's own
            // algorithm is paired with it.
            val keyFactory = KeyFactory.getInstance(key.algorithm, ANDROID_KEY_STORE)
            val keyInfo = keyFactory.getKeySpec(key, KeyInfo::class.java)

            return keyInfo.isInsideSecureHardware
        } catch (e: ProviderException) {
            throw KeyValidateSecureException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw KeyValidateSecureException(e)
        } catch (e: NoSuchProviderException) {
            throw KeyValidateSecureException(e)
        } catch (e: InvalidKeySpecException) {
            throw KeyValidateSecureException(e)
        } catch (e: KeyRetrievingException) {
            throw KeyValidateSecureException(e)
        }
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
