/*
 * Models the three outcomes a session recovery reports: success and waiting room each carry the
 * intercepted uri, while an error carries a type and an optional code and message.
 */
package com.gardebex.mobile.ui.logon.sessionrecovery

import android.net.Uri

sealed class SessionRecoveryState {

    enum class ErrorType {
        TIME_OUT,
        BIOMETRIC_CONFIGUGATION_DISABLED,
        UNKNOWN,
    }

    data class Success(
        val uri: Uri
    ) : SessionRecoveryState()

    data class Error(
        val errorType: ErrorType,
        val errorCode: String? = null,
        val message: String? = null
    ) : SessionRecoveryState()

    data class WaitingRoom(
        val uri: Uri
    ) : SessionRecoveryState()

}
