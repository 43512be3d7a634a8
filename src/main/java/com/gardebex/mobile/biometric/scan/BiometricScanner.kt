/*
 * Runs a BiometricPrompt for a host activity and acts as its own authentication callback.
 * Subclasses supply the CryptoObject; the listener supplies the prompt text and receives errors
 * mapped through BiometricErrorEnum, with callbacks delivered on the main thread.
 */
package com.gardebex.mobile.biometric.scan

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import java.util.concurrent.Executor

abstract class BiometricScanner(protected val fragmentActivity: AppCompatActivity) : BiometricPrompt.AuthenticationCallback() {
    var listener: OnScanEventListener? = null

    protected abstract fun onCreateCryptoObject(): BiometricPrompt.CryptoObject

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        listener?.onScanError(BiometricErrorEnum.fromInt(errorCode), errString)
    }

    private val biometricPrompt: BiometricPrompt = BiometricPrompt(
            fragmentActivity,
            MainThreadExecutor(),
            this
    )

    /**
     * Asks the listener for prompt info before it builds the crypto object; with no listener it
     * throws ScanException and never shows the prompt.
     */
    @CallSuper
    @Throws(ScanException::class)
    open fun startScanning() {

        listener?.onCreatePrompt()?.also {
            biometricPrompt.authenticate(it, onCreateCryptoObject())

        } ?: throw ScanException("OnScanEventListener wasn't set; not starting the scanner")
    }

    fun stopScanning() {
        biometricPrompt.cancelAuthentication()
    }


    inner class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Posting to the main looper means success and error callbacks reach listeners on the UI
         * thread.
         */
        override fun execute(runnable: Runnable) {
            handler.post(runnable)
        }
    }

}
