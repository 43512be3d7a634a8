/*
 * Sealed set of logon outcomes, so a `when` over LogonState can cover every case without an else
 * branch. Unlike LogonResultState, it is not Serializable, and several cases carry data for the
 * next step.
 */
package com.gardebex.mobile.ui.logon

import android.net.Uri
import com.gardebex.mobile.domain.logon.SessionRecoveryData
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.ui.accueil.BiometricsListModel

sealed class LogonState {
    object Canceled : LogonState()
    data class Success(val uri: Uri? = null) : LogonState()
    data class BiometricAuth(val biometricData: BiometricData): LogonState()
    data class BiometricAuthNewHome(val biometricData: BiometricsListModel): LogonState()
    /**
     * Error always carries a LogonErrorCode, while the throwable defaults to null.
     */
    data class Error(val code: LogonErrorCode,val throwable: Throwable? = null ) : LogonState()
    data class WebAuth(val data: WebAuthData): LogonState()
    object ConventionAda: LogonState()
    data class BiometricList(val list: List<BiometricData>) : LogonState()
    data class SessionRecovery(val data: SessionRecoveryData) : LogonState()
}
