/*
 * Splits an outcome into Success with generic data, or Error holding an MfaData.
 */
package com.gardebex.mobile.ui.mfa

sealed class MfaResult<MfaData> {
     data class Success<MfaData>(val data: MfaData) : MfaResult<MfaData>()
     data class Error(val data: MfaData) : MfaResult<MfaData>()
}
