/*
 * Manages signature key pairs by alias and encrypts strings with an AES/GCM secret key so they can
 * be stored and read back. encryptAndSave builds an encrypt cipher and stores the Base64
 * ciphertext and the cipher's IV in EncryptionPreferences for the alias. getDecryptCipher rebuilds
 * a cipher from that stored IV, and decrypt then reads the stored ciphertext with it.
 * createEncryptionSecretKey must run before any cipher is built. encryptAndSave must run before
 * getDecryptCipher or decrypt, because both read what it writes. Low-level JCA exceptions are
 * wrapped into this package's CryptoException subclasses.
 */
package com.gardebex.mobile.biometric

import android.content.Context
import com.gardebex.mobile.biometric.extensions.fromBase64
import com.gardebex.mobile.biometric.extensions.toBase64
import com.gardebex.mobile.biometric.scan.encryption.EncryptionPreferences
import com.gardebex.mobile.biometric.vault.KeyDeletionException
import com.gardebex.mobile.biometric.vault.KeyRetrievingException
import com.gardebex.mobile.biometric.vault.encryption.EncryptionVault
import com.gardebex.mobile.biometric.vault.encryption.UnableToCreateSecretKeyException
import com.gardebex.mobile.biometric.vault.signing.DummySigning
import com.gardebex.mobile.biometric.vault.signing.SigningVault
import com.gardebex.mobile.biometric.vault.signing.UnableToCreateKeyPairException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

object Crypto {

    /**
     * Shared by both cipher builders. With GCM, a decrypt cipher needs the exact IV produced at
     * encryption time.
     */
    private const val ENCRYPTION_ALGORITHM = "AES/GCM/NoPadding"

    @Throws(UnableToCreateKeyPairException::class)
    fun createSignatureKeyPair(alias: String) {
        SigningVault(alias).createKeyPair()
    }

    @Throws(KeyRetrievingException::class)
    fun getSignaturePublicKey(alias: String): PublicKey =
        SigningVault(alias).getPublicKey()

    /**
     * The !! turns a null key from the vault into a NullPointerException instead of a
     * KeyRetrievingException.
     */
    @Throws(KeyRetrievingException::class)
    fun getSignaturePrivateKey(alias: String): PrivateKey =
        SigningVault(alias).getPrivateKey()!!

    @Throws(KeyDeletionException::class)
    fun deleteSignatureKeyPair(alias: String) {
        SigningVault(alias).deleteEntry()
    }

    /**
     * Creates the Cipher and initializes it with the key, adding the parameter spec only when one
     * is given. Each listed provider or key error becomes a CipherInitializationException with the
     * original as cause.
     */
    @Throws(CipherInitializationException::class)
    private fun initCipher(
        cipherTransformation: String,
        opmode: Int,
        secretKey: SecretKey,
        parameterSpec: AlgorithmParameterSpec?
    ): Cipher =
        try {
            Cipher.getInstance(cipherTransformation)
                .apply {
                    // Encryption passes no spec, so the provider picks a fresh IV, which callers
                    // read back from cipher.iv.
                    if (parameterSpec == null) {
                        init(opmode, secretKey)
                    } else {
                        init(opmode, secretKey, parameterSpec)
                    }
                }
        } catch (e: NoSuchAlgorithmException) {
            throw CipherInitializationException(e)
        } catch (e: InvalidKeyException) {
            throw CipherInitializationException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw CipherInitializationException(e)
        } catch (e: NoSuchPaddingException) {
            throw CipherInitializationException(e)
        } catch (e: UnsupportedOperationException) {
            throw CipherInitializationException(e)
        }

    /**
     * Needs the IV saved by encryptAndSave for the same alias. If none is stored, the !! throws a
     * NullPointerException before any cipher is built.
     */
    @Throws(CipherInitializationException::class, KeyRetrievingException::class)
    internal fun getDecryptCipher(context: Context, alias: String): Cipher =
        initCipher(
            ENCRYPTION_ALGORITHM,
            Cipher.DECRYPT_MODE,
            EncryptionVault(alias).getSecretKey()!!,
            EncryptionVault.parameterSpec(EncryptionPreferences(context, alias).getIV()!!.fromBase64())
        )

    /**
     * No IV is supplied, so each cipher built here encrypts under a new IV.
     */
    @Throws(CipherInitializationException::class, KeyRetrievingException::class)
    internal fun getEncryptCipher(alias: String): Cipher =
        initCipher(
            ENCRYPTION_ALGORITHM,
            Cipher.ENCRYPT_MODE,
            EncryptionVault(alias).getSecretKey()!!,
            null
        )

    @Throws(UnableToCreateSecretKeyException::class)
    fun createEncryptionSecretKey(context: Context, alias: String) {
        // The stored ciphertext and IV for the alias are cleared first, since they belong to the
        // previous key and cannot be decrypted with the new one.
        EncryptionPreferences(context, alias).clear()

        try {
            // A key pair is created under the same alias through DummySigning before the secret
            // key. A failure there is rethrown as UnableToCreateSecretKeyException, so callers see
            // a single exception type.
            DummySigning.signingVault(
                alias
            ).createKeyPair()
        } catch (e: UnableToCreateKeyPairException) {
            throw UnableToCreateSecretKeyException(e)
        }
        EncryptionVault(alias).createSecretKey()
    }

    /**
     * Removes the secret key, then the key pair made with it, then the stored values. A
     * KeyDeletionException from either vault skips the remaining steps.
     */
    @Throws(KeyDeletionException::class)
    fun deleteSecretKey(context: Context, alias: String) {
        EncryptionVault(alias).deleteEntry()
        DummySigning.signingVault(alias).deleteEntry()
        EncryptionPreferences(context, alias).clear()
    }

    @Throws(EncryptException::class)
    fun encryptAndSave(context: Context, alias: String, data: String) {
        try {
            val cipher = getEncryptCipher(alias)
            // Kotlin's toByteArray encodes as UTF-8, matching the UTF-8 decoding in decrypt.
            val encryptedValue = cipher.doFinal(data.toByteArray()).toBase64()
            // The IV must be read from this same cipher after doFinal and saved with the
            // ciphertext, or getDecryptCipher cannot rebuild a matching cipher.
            val iv = cipher.iv.toBase64()

            EncryptionPreferences(context, alias).apply {
                setEncryptedValue(encryptedValue)
                setIV(iv)
            }
        } catch (e: BadPaddingException) {
            throw EncryptException(e)
        } catch (e: IllegalBlockSizeException) {
            throw EncryptException(e)
        } catch (e: CipherInitializationException) {
            throw EncryptException(e)
        } catch (e: KeyRetrievingException) {
            throw EncryptException(e)
        }
    }

    /**
     * Expects a cipher from getDecryptCipher for the same alias. A GCM tag mismatch from altered
     * data or a different key arrives as BadPaddingException and becomes DecryptException.
     */
    @Throws(DecryptException::class)
    internal fun decrypt(context: Context, alias: String, cipher: Cipher): String =
        try {
            cipher.doFinal(EncryptionPreferences(context, alias).getEncryptedValue()!!.fromBase64())
                .toString(Charsets.UTF_8)
        } catch (e: BadPaddingException) {
            throw DecryptException(e)
        } catch (e: IllegalBlockSizeException) {
            throw DecryptException(e)
        }

    @Throws(
        EncryptException::class,
        CipherInitializationException::class,
        DecryptException::class,
        KeyRetrievingException::class
    )
    /**
     * Returns the Base64 ciphertext to the caller and stores nothing, neither the ciphertext nor
     * the IV.
     */
    fun encrypt(context: Context, alias: String, data: String): String {
        return try {
            val cipher = getEncryptCipher(alias)
            cipher.doFinal(data.toByteArray()).toBase64()
        } catch (e: BadPaddingException) {
            throw DecryptException(e)
        } catch (e: IllegalBlockSizeException) {
            throw DecryptException(e)
        }
    }
}
