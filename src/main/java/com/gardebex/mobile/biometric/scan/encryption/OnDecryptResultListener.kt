/*
 * Receives the decrypted string or the failure from a decrypt scan.
 */
package com.gardebex.mobile.biometric.scan.encryption

interface OnDecryptResultListener {
    fun onDecryptResult(value: String)
    fun onDecryptError(t: Throwable)
}
