/*
 * Resolves the user-advice BFF endpoint, preferring the stored URL and fetching the remote
 * configuration only when no URL is stored. A fetched configuration is accepted only when it is
 * non-null, isServiceEnabled is exactly true and the V2 endpoint is non-empty. In that case the
 * endpoint and the SOA environment are saved, so later calls and CloseUserAdviceUseCase read the
 * stored URL. Each outcome is mapped to a UserAdviceConfigResource: success carrying the URL,
 * empty or disabled, or an exception carrying its message.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceconfig

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceConfigResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserAdviceConfiguration(
    private val repository: UserAdviceRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(): UserAdviceConfigResource = withContext(defaultDispatcher) {
        try {
            val userAdviceBffUrl = repository.getUserAdviceBffUrl()
            // Once a URL is stored, later calls return it without fetching, so a change in the
            // remote configuration is not picked up here.
            if (userAdviceBffUrl != null) {
                UserAdviceConfigResource.OnSuccess(userAdviceBffUrl)
            } else {
                val userAdviceConfigurations = repository.getUserAdviceConfiguration()
                // Comparing with "== true" treats a null isServiceEnabled the same as false.
                if (userAdviceConfigurations != null &&
                    userAdviceConfigurations.isServiceEnabled == true &&
                    !userAdviceConfigurations.userAdviceServiceEndPointV2.isNullOrEmpty()
                ) {
                    repository.saveUserAdviceBffUrl(userAdviceConfigurations.userAdviceServiceEndPointV2)
                    // When the SOA environment is missing, an empty value is saved instead of
                    // skipping the save.
                    repository.saveUserAdviceEnvSoaBff(userAdviceConfigurations.userAdviceEnvSoaBff ?: "")

                    UserAdviceConfigResource.OnSuccess(userAdviceConfigurations.userAdviceServiceEndPointV2)
                } else {
                    UserAdviceConfigResource.EmptyResponseOrDisabledServiceUiState
                }
            }
        } catch (e: Exception) {
            UserAdviceConfigResource.OnException(e.message)
        }
    }
}
