package com.gardebex.mobile.biometric.scan.signing

/**
 * The bytes that [SigningBiometricScanner] signs once the prompt succeeds.
 */
class PackageToSign(val payload: ByteArray)
