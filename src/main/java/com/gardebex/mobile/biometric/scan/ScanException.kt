/*
 * Signals a scan that could not start; extends Throwable, not Exception.
 */
package com.gardebex.mobile.biometric.scan

class ScanException(message: String, cause: Throwable? = null) : Throwable(message, cause)
