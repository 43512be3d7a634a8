/*
 * Runs a biometric unlock that decrypts a value stored under an alias and turns each scanner
 * outcome into one Listener callback. The wrapper creates a DecryptBiometricScanner, registers
 * itself as both its event and decrypt listener, and takes the prompt text from Data. Nothing
 * happens until start is called. A decrypt failure or an unusable key deletes the stored entry for
 * the alias in the background. A successful decrypt hands the value to the listener, keeps it as
 * CombinedSession.refreshToken and logs analytics.
 */
package com.gardebex.mobile.ui.logon.biometric.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.gardebex.mobile.biometric.scan.BiometricErrorEnum
import com.gardebex.mobile.biometric.scan.OnScanEventListener
import com.gardebex.mobile.biometric.scan.ScanException
import com.gardebex.mobile.biometric.scan.encryption.DecryptBiometricScanner
import com.gardebex.mobile.biometric.scan.encryption.OnDecryptResultListener
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import java.security.InvalidKeyException
import timber.log.Timber

class DecryptBiometricScannerWrapper(
    private val appCompatActivity: AppCompatActivity,
    val listener: Listener,
    val data: Data,
) : OnScanEventListener, OnDecryptResultListener {

    /**
     * The scanner is created when the wrapper is constructed, so both callbacks are wired before
     * start can trigger them.
     */
    private val scanner = DecryptBiometricScanner(appCompatActivity, data.alias).apply {
        listener = this@DecryptBiometricScannerWrapper
        onDecryptResultListener = this@DecryptBiometricScannerWrapper
    }

    fun start() {
        try {
            scanner.startScanning()
            AnalyticsHelper.sendScreenEvent("Touch ID - Authentification")
            MeltaTecSDKManager.changeContext("SMD_BIOMETRIC_AUTH_START")
        } catch (throwable: ScanException) {
            // A ScanException is only forwarded; unlike the key and decrypt failures, it leaves
            // the stored entry in place.
            listener.onBiometricThrowable(throwable)
        } catch (throwable: InvalidKeyException) {
            // The stored key can no longer be used, so the biometric entry is removed
            CoroutineThreadHelper.io {
                // The delete is launched through the IO helper, so onBiometricAuthInvalidKey may
                // run before the entry is gone.
                BiometricRepository.delete(appCompatActivity, data.alias)
            }
            Timber.e(throwable)
            listener.onBiometricAuthInvalidKey()
        }
    }

    fun stop() = scanner.stopScanning()

    override fun onCreatePrompt(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(data.title)
            .setSubtitle(data.subtitle)
            .setNegativeButtonText(data.cancel)
            .setConfirmationRequired(false)
            .build()

    override fun onScanError(errorEnum: BiometricErrorEnum, errString: CharSequence) {
        when (errorEnum) {
            // Only a user cancel maps to onBiometricCancel; every other error kind falls back to
            // manual logon.
            BiometricErrorEnum.ERROR_USER_CANCELED -> listener.onBiometricCancel()
            else -> listener.onManualLogon()
        }
    }

    override fun onDecryptError(t: Throwable) {
        CoroutineThreadHelper.io {
            BiometricRepository.delete(appCompatActivity, data.alias)
        }
        listener.onBiometricThrowable(t)
    }

    override fun onDecryptResult(value: String) {
        CoroutineThreadHelper.io {
            val config = BiometricRepository.configuration(appCompatActivity, data.alias)
            // If no configuration is found, the safe call gives null and toString turns it into
            // the text "null", which is sent as the site.
            val site = config?.configuration?.businessSite.toString()

            AnalyticsHelper.sendActionEvent(
                "Touch ID - Authentification",
                "Touch ID",
                "Logon",
                site
            )
        }
        // The listener is notified before CombinedSession.refreshToken is set, so reading that
        // field inside the callback still returns the previous token.
        listener.onBiometricSuccess(data.alias, value)
        CombinedSession.refreshToken = value
        MeltaTecSDKManager.changeContext("SMD_BIOMETRIC_AUTH_FINISHED")
    }

    data class Data(val alias: String, val title: String, val subtitle: String?, val cancel: String)

    interface Listener {

        fun onBiometricSuccess(userId: String, refreshToken: String)

        fun onBiometricCancel()

        fun onBiometricThrowable(throwable: Throwable)

        fun onBiometricAuthInvalidKey()

        fun onManualLogon()
    }
}
