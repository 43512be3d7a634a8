/*
 * Creates and reads back an AES key for GCM in the Android keystore under a given alias.
 * createSecretKey makes a 256-bit encrypt/decrypt key with no padding. It requires randomized
 * encryption, so the keystore picks the IV, and it needs no user authentication. The listed
 * generation failures are rethrown as UnableToCreateSecretKeyException. getSecretKey reads the key
 * back through the base Vault lookup. The companion holds the matching cipher transformation and
 * builds GCM parameters from a stored IV.
 */
package com.gardebex.mobile.biometric.vault.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.gardebex.mobile.biometric.vault.KeyRetrievingException
import com.gardebex.mobile.biometric.vault.Vault
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class EncryptionVault(private val alias: String): Vault(alias) {

    /**
     * Creates a new AES/GCM secret key under the alias in the `AndroidKeystore`.
     * @return The created [SecretKey].
     */
    @Throws(UnableToCreateSecretKeyException::class)
    fun createSecretKey(): SecretKey {
        try {

            val keyGenParameterSpec = KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setDigests(KeyProperties.DIGEST_NONE)
                    .setKeySize(KEY_SIZE)
                    .setRandomizedEncryptionRequired(true)
                    .setUserAuthenticationRequired(false)
                    .build()

            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            // The spec fixes the alias, so generateKey stores the key in the keystore under that
            // alias.
            keyGenerator.init(keyGenParameterSpec)

            return keyGenerator.generateKey()
        } catch (e: ProviderException) {
            throw UnableToCreateSecretKeyException(e)
        } catch (e: NoSuchProviderException) {
            throw UnableToCreateSecretKeyException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw UnableToCreateSecretKeyException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw UnableToCreateSecretKeyException(e)
        } catch (e: IllegalArgumentException) {
            throw UnableToCreateSecretKeyException(e)
        } catch (e: NullPointerException) {
            throw UnableToCreateSecretKeyException(e)
        }
    }

    @Throws(KeyRetrievingException::class)
    fun getSecretKey(): SecretKey?{
        // Returns null when the alias holds a key that isn't a SecretKey; a missing alias throws
        // from getKey instead.
        return getKey() as? SecretKey
    }

    companion object{
        const val KEY_SIZE = 256
        /**
         * Joins to AES/GCM/NoPadding, matching the modes and padding the key was created with.
         */
        const val CIPHER_TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_GCM + "/" + KeyProperties.ENCRYPTION_PADDING_NONE

        /**
         * ivBytes should be the IV the cipher produced during encryption; decrypting with a
         * different IV fails the tag check.
         */
        internal fun parameterSpec(ivBytes: ByteArray): GCMParameterSpec {
            // Tag length in bits: 128 bits adds a 16-byte authentication tag to the ciphertext.
            val tLen = 128 // Must be one of {128, 120, 112, 104, 96}
            return GCMParameterSpec(tLen, ivBytes)
        }
    }
}
