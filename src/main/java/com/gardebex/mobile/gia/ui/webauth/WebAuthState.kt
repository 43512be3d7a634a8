/*
 * Outcome of the web login: credentials on success, or an error type separating grant logic
 * failures from token service failures, with an optional cause.
 */
package com.gardebex.mobile.gia.ui.webauth

import com.gardebex.mobile.gia.domain.oauth2.model.CredentialsResult

sealed class WebAuthState {

    data class Success(val credentialsResult: CredentialsResult) : WebAuthState()

    data class Error(val errorType: ErrorType,
                     val t: Throwable? = null) : WebAuthState()

    enum class ErrorType { AUTHORIZATION_CODE_GRANT_LOGIC, TOKEN_SERVICE }

}
