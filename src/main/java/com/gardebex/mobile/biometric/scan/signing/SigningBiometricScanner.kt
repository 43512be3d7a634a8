/*
 * Signs a caller-supplied payload with a private key from SigningVault, with the signing unlocked
 * by a biometric prompt. Call setPackageToSign first: it fetches the key by alias, initializes the
 * Signature for signing and stores both in shared fields. startScanning refuses to start until a
 * listener is set and a package has been stored. The stored Signature goes to the prompt as its
 * crypto object. On success, the Signature from the authentication result signs the payload and
 * the result goes to the listener; a null input or a signing failure goes to both
 * onAuthenticationError and onSignError.
 */
package com.gardebex.mobile.biometric.scan.signing

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.gardebex.mobile.biometric.R
import com.gardebex.mobile.biometric.scan.BiometricScanner
import com.gardebex.mobile.biometric.scan.ScanException
import com.gardebex.mobile.biometric.vault.KeyRetrievingException
import com.gardebex.mobile.biometric.vault.signing.SigningVault
import java.security.InvalidKeyException
import java.security.Signature
import java.security.SignatureException

/**
 * SigningBiometricScanner uses the [SigningVault] to generate scan a biometric and signs the package passed by [setPackageToSign].
 * The package payload will returned in the [onSignResultListener] along with its signed payload.
 * @see [OnSignResultListener].
 */
class SigningBiometricScanner (fragmentActivity: AppCompatActivity) :
        BiometricScanner(fragmentActivity){

    private var signMethod: Signature? = null
    private var packageToSign: PackageToSign? = null
    /**
     * Set to true only after initSign succeeds, so a failing setPackageToSign leaves the earlier
     * state as it was.
     */
    private var packageToSignSuccessfullySet: Boolean = false

    var onSignResultListener: OnSignResultListener? = null

    /**
     * Sets the [packageToSign] to be signed with the private key of the alias passed
     */
    @Throws(InvalidKeyException::class, KeyRetrievingException::class)
    fun setPackageToSign(packageToSign: PackageToSign, signMethod: Signature, alias: String){
        val privateKey = SigningVault(alias).getPrivateKey() ?:
        throw InvalidKeyException("Trying to sign package with a Null key")

        // Runs before any field is assigned, so a key rejected here changes nothing.
        signMethod.initSign(privateKey)
        this.packageToSign = packageToSign
        this.signMethod = signMethod
        this.packageToSignSuccessfullySet = true
    }

    @Throws(ScanException::class)
    override fun startScanning() {
        if (onSignResultListener == null) throw ScanException("OnSignResultListener was set; not starting the scanner")
        if (!packageToSignSuccessfullySet) throw ScanException("The package to sign wasn't successfully set; not starting the scanner")
        super.startScanning()

    }

    override fun onCreateCryptoObject(): BiometricPrompt.CryptoObject {
        // Throws at prompt setup if setPackageToSign never stored a Signature.
        return BiometricPrompt.CryptoObject(signMethod ?: throw ScanException("signMethod was set; not able to create crypto object"))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // Uses the Signature from the authentication result, the object the prompt unlocked,
        // rather than the stored field.
        val sign = result.cryptoObject?.signature
        val payload = packageToSign?.payload

        if (payload != null && sign != null) {
            try {
                val signedPayload = signPayload(payload, sign)
                onSignResultListener?.onSignResult(payload, signedPayload)
            } catch (e: SignatureException) {
                // A signing failure cancels the prompt with a message and also passes the
                // exception on.
                fragmentActivity.getString(R.string.biometric_auth_conf_changed_exception)
                        .let { onAuthenticationError(BiometricPrompt.ERROR_CANCELED, it) }
                onSignResultListener?.onSignError(e)
            }
        } else {
            fragmentActivity.getString(R.string.biometric_auth_status_exception)
                    .let { onAuthenticationError(BiometricPrompt.ERROR_CANCELED, it) }
            onSignResultListener?.onSignError(Throwable("The sign method or payload are null."))
        }
    }

    /**
     * update then sign; sign returns the signature bytes for the whole payload.
     */
    @Throws(SignatureException::class)
    private fun signPayload(payload: ByteArray, signMethod: Signature): ByteArray {
        signMethod.update(payload)
        return signMethod.sign()
    }
}
