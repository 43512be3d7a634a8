/*
 * Builds the request body for closing a user advice by combining the caller's parameters with
 * values read from the repository. invoke first reads the device id, then the builder reads the
 * cached next-interaction parameters, which supply the session id, interaction id and cookie. Both
 * repository reads happen on every call, so the body reflects the repository's values at that
 * moment.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceclose

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.model.conseilpersonalise.CloseUserAdviceBodyRequest
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceParams

class CloseUserAdviceBodyRequestParams(private val repository: UserAdviceRepository) {
    operator fun invoke(params: GetUserAdviceParams): CloseUserAdviceBodyRequest {
        return buildUserAdviceBodyRequestParams(params, repository.getUserAdviceDeviceId())
    }

    private fun buildUserAdviceBodyRequestParams(
        params: GetUserAdviceParams,
        exagensDeviceToken: String,
    ): CloseUserAdviceBodyRequest {
        val cachedNextInteractionParams = repository.getCachedNextInteractionParams()
        // The arguments are positional, so their order must match CloseUserAdviceBodyRequest's
        // parameter order; swapping two arguments of the same type would still compile but would
        // send values in the wrong fields.
        return CloseUserAdviceBodyRequest(
            cachedNextInteractionParams.sessionId,
            cachedNextInteractionParams.exagensInteractionId,
            params.offset,
            exagensDeviceToken,
            cachedNextInteractionParams.exagensCookie,
            params.scenarioId,
            params.userResponseId,
            params.userAdviceOpeningState,
        )
    }

}
