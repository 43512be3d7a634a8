/*
 * Opens a user advice on the default dispatcher. It resolves the stored base URL, builds the
 * header and body, then calls repository.openUserAdvice with the open path appended to that URL.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceopen

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceRequestHeader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val OPEN_USER_ADVICE_PATH = "/ouvrir"

class OpenUserAdviceUseCase(
    private val repository: UserAdviceRepository,
    private val openUserAdviceRequestBodyParams: OpenUserAdviceBodyRequestParams,
    private val userAdviceHeader: GetUserAdviceRequestHeader,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(params: GetUserAdviceParams) = withContext(defaultDispatcher) {
        // If no base URL is stored, the block is skipped and invoke returns null without building
        // a header or body.
        repository.getUserAdviceBffUrl()?.run {
            val header = userAdviceHeader()
            val openUserAdviceBodyRequest = openUserAdviceRequestBodyParams(params)

            // Inside run, this is the base URL, so a base ending in /advice becomes
            // .../advice/ouvrir.
            repository.openUserAdvice("$this$OPEN_USER_ADVICE_PATH", header, openUserAdviceBodyRequest)
        }
    }
}
