/*
 * Stores a main and a temporary key pair as strings in encrypted shared preferences, and rebuilds
 * EC keys from them by Base64-decoding and parsing X.509 public or PKCS#8 private encodings. The
 * preferences file is opened lazily with a keystore master key and the Koin-injected context, so
 * Koin must be started before first use. setTempToMasterKey promotes the temporary pair into the
 * main slots, then clears the temporary ones.
 */
package com.gardebex.mobile.data.local.trusteddevice

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.gardebex.mobile.util.tryOrNull

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

private const val FILENAME_ALIAS = "keysAliases"
private const val ALGORITHM = "EC"
private const val PUBLIC_KEY_ALIAS = "publicKeyAlias"
private const val PRIVATE_KEY_ALIAS = "privateKeyAlias"
private const val TEMP_PUBLIC_KEY_ALIAS = "originPublicKeyAlias"
private const val TEMP_PRIVATE_KEY_ALIAS = "originPrivateKeyAlias"

object TrustedDeviceManager : KoinComponent {
    private val context: Context by inject()

    /**
     * AES-256-GCM spec used to create or fetch the keystore master key that protects the
     * preferences file.
     */
    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    private val masterKeyAlias: String by lazy { MasterKeys.getOrCreate(keyGenParameterSpec) }

    /**
     * Lazy, so the keystore and file are touched only on first use; entry names are encrypted with
     * AES-256-SIV, values with AES-256-GCM.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            FILENAME_ALIAS,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * apply() updates memory at once and disk in the background, so a following read in this
     * process already sees the value.
     */
    fun putPublicKeyAlias(value: String) {
        Timber.d("Insert public key alias: $value")
        sharedPreferences.edit().putString(PUBLIC_KEY_ALIAS, value).apply()
    }

    fun putPrivateKeyAlias(value: String) {
        Timber.d("Insert private key alias.")
        sharedPreferences.edit().putString(PRIVATE_KEY_ALIAS, value).apply()
    }

    fun putTempPublicKeyAlias(value: String) {
        Timber.d("Insert temp public key alias: $value")
        sharedPreferences.edit().putString(TEMP_PUBLIC_KEY_ALIAS, value).apply()
    }

    fun putTempPrivateKeyAlias(value: String) {
        Timber.d("Insert temp private key alias.")
        sharedPreferences.edit().putString(TEMP_PRIVATE_KEY_ALIAS, value).apply()
    }

    /**
     * True only when both main slots hold a value; temporary slots are ignored, and the stored
     * strings are not checked to be valid keys.
     */
    fun checkIfAliasesExist(): Boolean {
        Timber.d("Check if aliases exist.")
        return sharedPreferences.getString(PUBLIC_KEY_ALIAS, null) != null &&
            sharedPreferences.getString(PRIVATE_KEY_ALIAS, null) != null
    }

    fun getPublicKey(): PublicKey? {
        Timber.d("Get public key alias.")
        return tryOrNull {
            // A missing entry reaches Base64.decode as null and throws, as do bad Base64 and
            // malformed X.509 bytes; all such errors are left to tryOrNull.
            val publicBytes: ByteArray = Base64.decode(sharedPreferences.getString(PUBLIC_KEY_ALIAS, null), Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance(ALGORITHM)
            val keySpecX509 = X509EncodedKeySpec(publicBytes)
            keyFactory.generatePublic(keySpecX509)
        }
    }

    fun getPrivateKey(): PrivateKey? {
        Timber.d("Get private key alias.")
        return tryOrNull {
            // Same path as getPublicKey, but the bytes must be a PKCS#8 EC private key.
            val privateBytes: ByteArray = Base64.decode(sharedPreferences.getString(PRIVATE_KEY_ALIAS, null), Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance(ALGORITHM)
            val keySpecPKCS8 = PKCS8EncodedKeySpec(privateBytes)
            keyFactory.generatePrivate(keySpecPKCS8)
        }
    }

    /**
     * Clears main and temporary slots in one edit; the master key and the preferences file itself
     * remain.
     */
    fun deleteAllKeys() {
        Timber.d("Delete all keys.")
        sharedPreferences.edit().run {
            remove(PUBLIC_KEY_ALIAS)
            remove(PRIVATE_KEY_ALIAS)
            remove(TEMP_PUBLIC_KEY_ALIAS)
            remove(TEMP_PRIVATE_KEY_ALIAS)
            apply()
        }
    }

    fun getTempPublicKey(): PublicKey? {
        Timber.d("Get temp public key alias.")
        return tryOrNull {
            val publicBytes: ByteArray = Base64.decode(sharedPreferences.getString(TEMP_PUBLIC_KEY_ALIAS, null), Base64.DEFAULT)
            val keyFactory: KeyFactory = KeyFactory.getInstance(ALGORITHM)
            val keySpecX509 = X509EncodedKeySpec(publicBytes)
            keyFactory.generatePublic(keySpecX509)
        }
    }

    /**
     * Clears the main slots, then copies each temporary value into them; an empty temporary slot
     * leaves its main slot empty, so checkIfAliasesExist would then return false.
     */
    fun setTempToMasterKey() {
        Timber.d("Delete master keys aliases.")
        sharedPreferences.edit().run {
            remove(PUBLIC_KEY_ALIAS)
            remove(PRIVATE_KEY_ALIAS)
            apply()
        }
        Timber.d("Getting temp keys aliases.")
        val originPublicKeyAlias: String? = sharedPreferences.getString(TEMP_PUBLIC_KEY_ALIAS, null)
        val originPrivateKeyAlias: String? = sharedPreferences.getString(TEMP_PRIVATE_KEY_ALIAS, null)
        Timber.d("Move temp aliases to key aliases.")
        originPublicKeyAlias?.let { putPublicKeyAlias(it) }
        originPrivateKeyAlias?.let { putPrivateKeyAlias(it) }
        Timber.d("Delete temp aliases.")
        // Cleared only after both values were read; clearing earlier would leave nothing to
        // promote.
        sharedPreferences.edit().run {
            remove(TEMP_PUBLIC_KEY_ALIAS)
            remove(TEMP_PRIVATE_KEY_ALIAS)
            apply()
        }
    }
}
