/*
 * Fetches the next advice from the backend and keeps the repository's loading flag and caches in
 * step with the result. It first checks a remote-config switch, then loads the advice
 * configuration for the backend URL, builds headers and body, calls the repository with the
 * default cache strategy and maps the reply. After that it decides which cache to drop based on
 * the resulting state. Any exception inside is returned as OnException rather than thrown.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice

import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy.IUserAdviceCacheStrategy
import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceconfig.GetUserAdviceConfiguration
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceMapper
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceConfigResource
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val GET_USER_ADVICE_PATH = "/obtenir"

internal class GetUserAdvice(
    private val repository: UserAdviceRepository,
    private val defaultCacheStrategy: IUserAdviceCacheStrategy,
    private val userAdviceHeader: GetUserAdviceRequestHeader,
    private val userAdviceRequestBodyParams: GetUserAdviceBodyRequestParams,
    private val getUserAdviceConfigUseCase: GetUserAdviceConfiguration,
    private val mapper: UserAdviceMapper,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Runs on defaultDispatcher, which is Dispatchers.Default unless another is passed to the
     * constructor.
     */
    suspend operator fun invoke(params: GetUserAdviceParams): UserAdviceResource = withContext(defaultDispatcher) {
        try {
            // When the switch is off, the early return skips the post-processing below, including
            // clearing a sent user response.
            if (!RemoteConfigData.isExagensServiceEnabled()) {
                repository.setCanNoMoreLoadUserAdvice()
                repository.clearAllCache()
                return@withContext UserAdviceResource.EmptyOrUnknownUserAdviceUiState
            }
            // Config errors pass through as OnException with their message, then get the full
            // reset like any other exception state.
            val getUserAdviceConfigUi = getUserAdviceConfigUseCase()
            val userAdviceResource = when (getUserAdviceConfigUi) {
                is UserAdviceConfigResource.OnSuccess -> {
                    val headers = userAdviceHeader()
                    val body = userAdviceRequestBodyParams(params)
                    // A null repository reply is treated the same as an empty advice, which
                    // triggers the full reset further down.
                    repository.getUserAdvice(
                        cacheStrategy = defaultCacheStrategy,
                        url = getUserAdviceConfigUi.userAdviceBackendUrl + GET_USER_ADVICE_PATH,
                        headers = headers,
                        userAdviceBodyRequest = body
                    )?.let(mapper::map) ?: UserAdviceResource.EmptyOrUnknownUserAdviceUiState
                }
                is UserAdviceConfigResource.OnException -> UserAdviceResource.OnException(getUserAdviceConfigUi.errorMsg)
                is UserAdviceConfigResource.EmptyResponseOrDisabledServiceUiState -> {
                    repository.setCanNoMoreLoadUserAdvice()
                    repository.clearAllCache()
                    UserAdviceResource.EmptyOrUnknownUserAdviceUiState
                }
            }
            // The value returned is unchanged; this block only adjusts the repository. Example:
            // OnSuccess with isLastUserAdvice false keeps all caches, except that a non-empty
            // params.userResponseId still drops the cached response below.
            userAdviceResource.also {
                when (userAdviceResource) {
                    // clear response cache when we get a link
                    is UserAdviceResource.OnRedirectLink -> repository.clearCachedUserAdviceResponse()
                    // stop loading and clear all cache when we get no data or exception
                    is UserAdviceResource.OnException, is UserAdviceResource.EmptyOrUnknownUserAdviceUiState -> {
                        repository.setCanNoMoreLoadUserAdvice()
                        repository.clearAllCache()
                    }
                    // On Success, if we are on last user advice, reset everything, otherwise keep cache
                    is UserAdviceResource.OnSuccess -> {
                        if (userAdviceResource.isLastUserAdvice) {
                            repository.setCanNoMoreLoadUserAdvice()
                            repository.clearAllCache()
                        }
                    }
                    else -> {}
                }
                // if we sent an userResponseId, clear our previous response from cache
                if (!params.userResponseId.isNullOrEmpty()) {
                    repository.clearCachedUserAdviceResponse()
                }
            }
        } catch (e: Exception) {
            // e.message may be null, so OnException can carry a null errorMsg.
            UserAdviceResource.OnException(errorMsg = e.message)
        }
    }
}
