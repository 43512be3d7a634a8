package com.gardebex.mobile.biometric.scan.signing

/**
 * The listener receives the signed [payload] encrypted with an asymmetric key protected by biometric data
 * or @throws [Throwable] in case the signature failed or any other problem.
 */
interface OnSignResultListener {
    /**
     * The signature is computed over exactly the bytes given as payload.
     */
    fun onSignResult(payload:ByteArray, signature:ByteArray)
    fun onSignError(t:Throwable)
}
