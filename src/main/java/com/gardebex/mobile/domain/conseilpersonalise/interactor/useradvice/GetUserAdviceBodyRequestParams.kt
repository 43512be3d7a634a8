/*
 * Builds the request body for the advice call by merging the caller's parameters with session data
 * cached in the repository. invoke gathers the user detention and stored device token, then
 * buildUserAdviceBodyRequestParams reads the cached next-interaction values and fills the body.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceBodyRequest
import com.gardebex.mobile.domain.conseilpersonalise.interactor.userdetention.GetUserDetention
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceDetention

internal class GetUserAdviceBodyRequestParams(
    private val repository: UserAdviceRepository,
    private val userDetention: GetUserDetention
) {
    /**
     * Detention is fetched with a null argument and may be null, as may the device token; both go
     * into the body as they are.
     */
    suspend operator fun invoke(params: GetUserAdviceParams) = buildUserAdviceBodyRequestParams(
        params = params,
        userDetention = userDetention.invoke(null),
        // get device token stored in repository
        exagensDeviceToken = repository.getUserAdviceDeviceId()
    )

    private fun buildUserAdviceBodyRequestParams(
        params: GetUserAdviceParams,
        exagensDeviceToken: String?,
        userDetention: UserAdviceDetention?
    ): GetUserAdviceBodyRequest {
        // serviceId is only sent when there is no cached session id
        return repository.getCachedNextInteractionParams().let {
            // Session id, interaction id and cookie come from the cache, channel is fixed to
            // "natif", and every other field is copied from params; with cached sessionId "s1"
            // serviceId becomes null.
            GetUserAdviceBodyRequest(
                serviceId = if (it.sessionId.isNullOrEmpty().not()) null else params.serviceId,
                sessionId = it.sessionId,
                exagensInteractionId = it.exagensInteractionId,
                userResponseId = params.userResponseId,
                language = params.language,
                canal = "natif",
                timezoneOffset = params.offset,
                exagensDeviceToken = exagensDeviceToken,
                exagensCookie = it.exagensCookie,
                userDetention = userDetention,
                additionalUserData = params.additionalUserData,
                adpmUrl = params.adpmUrl,
                hookButtonId = params.hookButtonId,
                scenarioId = params.scenarioId,
                userSelectedChoiceId = params.userSelectedChoiceId
            )
        }
    }
}
