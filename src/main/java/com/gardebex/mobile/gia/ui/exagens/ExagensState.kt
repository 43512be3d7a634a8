/*
 * Either an error with an optional cause or a success holding the credentials result.
 */
package com.gardebex.mobile.gia.ui.exagens

import com.gardebex.mobile.gia.domain.oauth2.model.CredentialsResult

sealed class ExagensState {
    data class Error(val t: Throwable? = null) : ExagensState()
    data class Success(val credentialsResult: CredentialsResult) : ExagensState()
}
