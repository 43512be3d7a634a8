/*
 * Models the outcome of loading an advice as a closed set of states: loading, empty or unknown,
 * error, redirect link, or success carrying banner and payload.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

sealed class UserAdviceResource {
    object Loading: UserAdviceResource()
    object EmptyOrUnknownUserAdviceUiState : UserAdviceResource()
    /**
     * errorMsg defaults to an empty string when omitted but may still be passed as null.
     */
    data class OnException(val errorMsg: String? = ""): UserAdviceResource()
    class OnRedirectLink(val redirectionLink: String): UserAdviceResource()
    /**
     * As a plain class rather than a data class, two instances compare by identity, and
     * isLastUserAdvice is false unless given.
     */
    class OnSuccess (
        val bannerUiState: UserAdviceBannerUiState,
        val payload: UserAdviceUiState,
        val isLastUserAdvice: Boolean = false
    ): UserAdviceResource()
}
