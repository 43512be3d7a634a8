/*
 * Biometric scanner that decrypts a value stored earlier for an alias. startScanning checks, in
 * order, that an encrypted value is stored, a result listener is set, the secret key exists and
 * the alias signing initializes, then shows the prompt. A successful scan decrypts with the
 * authenticated cipher and reports the text or the error to OnDecryptResultListener.
 */
package com.gardebex.mobile.biometric.scan.encryption

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.gardebex.mobile.biometric.CipherInitializationException
import com.gardebex.mobile.biometric.Crypto
import com.gardebex.mobile.biometric.DecryptException
import com.gardebex.mobile.biometric.scan.BiometricScanner
import com.gardebex.mobile.biometric.scan.ScanException
import com.gardebex.mobile.biometric.vault.KeyRetrievingException
import com.gardebex.mobile.biometric.vault.encryption.EncryptionVault
import com.gardebex.mobile.biometric.vault.signing.DummySigning
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class DecryptBiometricScanner(private val appCompatActivity: AppCompatActivity, private val alias: String) : BiometricScanner(appCompatActivity) {

    var onDecryptResultListener: OnDecryptResultListener? = null

    @Throws(ScanException::class, InvalidKeyException::class)
    override fun startScanning() {

        // Only presence matters here; a missing value stops the scan before any prompt appears.
        EncryptionPreferences(appCompatActivity, alias).getEncryptedValue() ?: throw ScanException("There's no encrypted value for this alias.")

        onDecryptResultListener ?: throw ScanException("OnDecryptResultListener wasn't set; not starting the scanner")

        // Key lookup failures are rewrapped as ScanException, keeping the original as the cause.
        try {
            EncryptionVault(alias).getSecretKey() ?: throw ScanException("Secret key is null; not starting the scanner")
        } catch (e: KeyRetrievingException) {
            throw ScanException("Error occured when trying to retrieve the key.", e)
        }

        try {
            DummySigning.initSigning(alias)
        } catch (e: NoSuchAlgorithmException) {
            throw ScanException("Error occured when trying to initialize the dummy signature.", e)
        } catch (e: KeyRetrievingException) {
            throw ScanException("Error occured when trying to initialize the dummy signature.", e)
        }

        // The base class checks the scan listener and builds the decrypt cipher, so this runs only
        // after every check above has passed.
        super.startScanning()
    }

    override fun onCreateCryptoObject() = BiometricPrompt.CryptoObject(Crypto.getDecryptCipher(appCompatActivity, alias))

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        try {
            // A null cipher is reported as an error; if the decrypt listener is null, the method
            // returns without reporting anything.
            result.cryptoObject?.cipher?.also {
                onDecryptResultListener?.onDecryptResult(
                        Crypto.decrypt(appCompatActivity, alias, it)
                ) ?: return
            } ?: onDecryptResultListener?.onDecryptError(Throwable("Cipher object is null!")) ?: return
        } catch (e: CipherInitializationException) {
            // Each caught failure goes to the listener instead of propagating out of the prompt
            // callback.
            onDecryptResultListener?.onDecryptError(e)
        } catch (e: KeyRetrievingException) {
            onDecryptResultListener?.onDecryptError(e)
        } catch (e: DecryptException) {
            onDecryptResultListener?.onDecryptError(e)
        }
    }
}
