/*
 * Builds the request body for opening a user advice. It merges the caller's parameters (timezone
 * offset, hook button id, scenario id) with repository state: the device id, plus the session id,
 * interaction id and cookie cached from the previous interaction. invoke reads the device id and
 * passes it in, then the builder reads the cached interaction params, so both repository reads
 * happen on every call.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceopen

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.model.conseilpersonalise.OpenUserAdviceBodyRequest
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceParams

class OpenUserAdviceBodyRequestParams(
    private val repository: UserAdviceRepository
) {
    operator fun invoke(params: GetUserAdviceParams) =
        buildUserAdviceBodyRequestParams(
            getUserAdviceParams = params,
            exagensDeviceToken = repository.getUserAdviceDeviceId()
        )

    private fun buildUserAdviceBodyRequestParams(
        getUserAdviceParams: GetUserAdviceParams,
        exagensDeviceToken: String?
    ): OpenUserAdviceBodyRequest {
        // These cached values must already be stored; whatever the cache holds, null included, is
        // copied into the body unchanged.
        val cachedNextInteractionParams = repository.getCachedNextInteractionParams()
        return OpenUserAdviceBodyRequest(
            sessionId = cachedNextInteractionParams.sessionId,
            interactionId = cachedNextInteractionParams.exagensInteractionId,
            timezoneOffset = getUserAdviceParams.offset,
            exagensDeviceToken = exagensDeviceToken,
            cookieExagens = cachedNextInteractionParams.exagensCookie,
            hookButtonId = getUserAdviceParams.hookButtonId,
            scenarioId = getUserAdviceParams.scenarioId
        )
    }
}
