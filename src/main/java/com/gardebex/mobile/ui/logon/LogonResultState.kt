/*
 * Serializable logon result that is either Success or Error with an optional cause.
 */
package com.gardebex.mobile.ui.logon

import java.io.Serializable

sealed class LogonResultState : Serializable {
    object Success: LogonResultState()
    data class Error(val t: Throwable? = null) : LogonResultState()
}
