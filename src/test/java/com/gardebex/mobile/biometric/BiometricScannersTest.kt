/*
 * Tests the biometric decrypting and signing scanners under Robolectric. Before each test, keys
 * come from the test key store provider, and the biometric manager says authentication is
 * possible. Each test makes a key with Crypto and sets up a scanner with a prompt listener and a
 * result listener. It then starts scanning, and promptSucceeds answers the prompt with the
 * scanner's own CryptoObject. The value the result listener received is checked last.
 */
package com.gardebex.mobile.biometric

import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.gardebex.mobile.biometric.scan.BiometricErrorEnum
import com.gardebex.mobile.biometric.scan.BiometricScanner
import com.gardebex.mobile.biometric.scan.OnScanEventListener
import com.gardebex.mobile.biometric.scan.ScanException
import com.gardebex.mobile.biometric.scan.encryption.DecryptBiometricScanner
import com.gardebex.mobile.biometric.scan.encryption.OnDecryptResultListener
import com.gardebex.mobile.biometric.scan.signing.OnSignResultListener
import com.gardebex.mobile.biometric.scan.signing.PackageToSign
import com.gardebex.mobile.biometric.scan.signing.SigningBiometricScanner
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import java.security.Signature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class BiometricScannersTest {

    private lateinit var activity: AppCompatActivity

    /**
     * Scan errors are not recorded: a failed scan shows as the result listener never being called,
     * so the checked value stays null and the assertion fails.
     */
    private val prompt = object : OnScanEventListener {
        override fun onCreatePrompt() = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Connexion")
            .setNegativeButtonText("Annuler")
            .build()

        override fun onScanError(errorEnum: BiometricErrorEnum, errString: CharSequence) {}
    }

    @Before
    fun setUp() {
        // The provider is installed before any Crypto call and then emptied, so each test makes
        // its keys from none and no alias carries over.
        AndroidKeyStoreProvider.install()
        AndroidKeyStoreProvider.forgetAll()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Reports that authentication is possible, as a phone with an enrolled biometric does, so
        // the scanners go on to show their prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @Test
    fun decryptsTheSavedValueAfterThePromptSucceeds() {
        // The key must exist under the alias before encryptAndSave can encrypt with it, and the
        // scanner below reads the same alias.
        Crypto.createEncryptionSecretKey(activity, "refresh")
        Crypto.encryptAndSave(activity, "refresh", "jeton-de-renouvellement")

        var decrypted: String? = null
        DecryptBiometricScanner(activity, "refresh").apply {
            listener = prompt
            onDecryptResultListener = object : OnDecryptResultListener {
                override fun onDecryptResult(value: String) { decrypted = value }
                // Turns a decryption failure into the test's failure, with its cause.
                override fun onDecryptError(t: Throwable) { throw AssertionError(t) }
            }
        }.also { it.startScanning() }.let(::promptSucceeds)

        assertEquals("jeton-de-renouvellement", decrypted)
    }

    /**
     * Robolectric's prompt answers success without the CryptoObject it was given, so the success
     * callback is delivered as a device's prompt does: with the scanner's own CryptoObject.
     */
    private fun promptSucceeds(scanner: BiometricScanner) {
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        // onCreateCryptoObject is not public, so it is reached by reflection and invoked on this
        // scanner.
        val crypto = BiometricScanner::class.java.getDeclaredMethod("onCreateCryptoObject")
            .apply { isAccessible = true }.invoke(scanner)
        // AuthenticationResult has one non-public constructor, which takes the crypto object and
        // the authentication type.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC) as BiometricPrompt.AuthenticationResult
        // Delivers success straight to the scanner's callback, which then uses that crypto object
        // to decrypt or sign.
        scanner.onAuthenticationSucceeded(result)
    }

    @Test
    fun refusesToScanWithoutASavedValue() {
        // A key exists, but nothing was saved under this alias, so startScanning throws
        // ScanException instead of prompting.
        Crypto.createEncryptionSecretKey(activity, "empty")
        val scanner = DecryptBiometricScanner(activity, "empty").apply { listener = prompt }
        val error = runCatching { scanner.startScanning() }.exceptionOrNull()
        assertTrue(error is ScanException)
    }

    @Test
    fun signatureVerifiesWithTheVaultPublicKey() {
        Crypto.createSignatureKeyPair("device")
        val payload = "defi-serveur".toByteArray()

        var signature: ByteArray? = null
        SigningBiometricScanner(activity).apply {
            listener = prompt
            onSignResultListener = object : OnSignResultListener {
                override fun onSignResult(payload: ByteArray, signed: ByteArray) { signature = signed }
                override fun onSignError(t: Throwable) { throw AssertionError(t) }
            }
            // The payload, algorithm and key alias are set before startScanning, which uses them.
            setPackageToSign(PackageToSign(payload), Signature.getInstance("SHA256withECDSA"), "device")
        }.also { it.startScanning() }.let(::promptSucceeds)

        val verifier = Signature.getInstance("SHA256withECDSA")
        // The public half of the pair made above must verify what the signature delivered to the
        // listener signed.
        verifier.initVerify(Crypto.getSignaturePublicKey("device"))
        verifier.update(payload)
        assertTrue(verifier.verify(signature))
    }
}
