/*
 * Closes a user advice by sending a request to the stored BFF base URL with "/fermer" appended,
 * using headers and a body built by the injected helpers. The work runs on defaultDispatcher,
 * which is Dispatchers.Default unless another dispatcher is passed in. When no URL is stored, the
 * call returns null; otherwise it returns the result of repository.closeUserAdvice.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceclose

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceRequestHeader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val CLOSE_USER_ADVICE_PATH = "/fermer"

class CloseUserAdviceUseCase(
    private val repository: UserAdviceRepository,
    private val closeUserAdviceRequestBodyParams: CloseUserAdviceBodyRequestParams,
    private val userAdviceHeader: GetUserAdviceRequestHeader,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(params: GetUserAdviceParams) = withContext(defaultDispatcher) {
        // GetUserAdviceConfiguration stores this URL when it succeeds; while no URL is stored, the
        // close is skipped before any headers or body are built.
        val userAdviceBffUrl = repository.getUserAdviceBffUrl() ?: return@withContext null
        val headers = userAdviceHeader()
        val closeUserAdviceBodyRequest = closeUserAdviceRequestBodyParams(params)
        // The path is joined by plain concatenation: a base of "x/api" becomes "x/api/fermer", and
        // a base ending in "/" would give a double slash.
        repository.closeUserAdvice("$userAdviceBffUrl$CLOSE_USER_ADVICE_PATH", headers, closeUserAdviceBodyRequest)
    }
}
