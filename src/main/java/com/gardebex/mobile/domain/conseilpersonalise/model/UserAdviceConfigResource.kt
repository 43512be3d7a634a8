package com.gardebex.mobile.domain.conseilpersonalise.model

/**
 * Result of fetching the advice configuration; only OnSuccess carries the backend URL.
 */
sealed class UserAdviceConfigResource {
    // Empty response body and disabled service are treated as the same result.
    object EmptyResponseOrDisabledServiceUiState : UserAdviceConfigResource()

    data class OnException(
        val errorMsg: String? = ""
    ) : UserAdviceConfigResource()

    data class OnSuccess(
        val userAdviceBackendUrl: String
    ) : UserAdviceConfigResource()
}
