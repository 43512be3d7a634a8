/*
 * Builds the HTTP header map for a user-advice call. The bearer token comes from the shared
 * session, the API key from the configuration, and two optional headers from the repository. A
 * missing optional header becomes null and is dropped, so the map holds two to four entries.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse
import com.gardebex.mobile.data.model.logon.CombinedSession

class GetUserAdviceRequestHeader(
    private val repository: UserAdviceRepository,
    private val appConfig: AppConfigurationResponse.AppConfiguration,
) {

    /**
     * Session and repository are re-read on every call.
     */
    operator fun invoke(): Map<String, String> {
        val authHeader = "Authorization" to "Bearer ${CombinedSession.credentials.accessToken}"

        // Sent even when the key is null, with an empty value.
        val apiKeyHeader = "ApiKey" to (appConfig.source.ACCESD_API_KEY ?: "")

        val envSoaBff = repository.getUserAdviceEnvSoaBff()

        // A null or blank value leaves this header out.
        val envSoaHeader = envSoaBff
            ?.takeIf { it.isNotBlank() }
            ?.let { "x-desj-envsoa" to it }

        // region Cookie Header (optional)
        val cookie = repository.getCachedNextInteractionParams().exagensCookie

        // Only an empty cookie is left out; unlike the envsoa check, a whitespace-only value is
        // kept.
        val cookieHeader = cookie
            ?.takeIf { it.isNotEmpty() }
            ?.let { "Cookie" to it }
        // endregion

        return listOf(
            authHeader,
            apiKeyHeader,
            envSoaHeader,
            cookieHeader,
        )
            .filterNotNull()
            .toMap()
    }
}
