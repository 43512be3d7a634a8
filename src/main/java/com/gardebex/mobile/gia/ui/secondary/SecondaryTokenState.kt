/*
 * Outcome of a token exchange: credentials on Success, or an optional cause on Error.
 */
package com.gardebex.mobile.gia.ui.secondary

import com.gardebex.mobile.gia.domain.oauth2.model.CredentialsResult

sealed class SecondaryTokenState {
    data class Success(val credentialsResult: CredentialsResult) : SecondaryTokenState()
    data class Error(val t: Throwable? = null) : SecondaryTokenState()
}
