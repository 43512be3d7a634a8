/*
 * Fetches the user's detention for personalised advice, but only while no advice session is
 * cached; otherwise it returns null. It uses a detention cached in the repository first, falls
 * back to the summary API, and maps the result to the domain model. Any exception raised along the
 * way is rethrown as UserAdviceException carrying the original's text.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.userdetention

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.conseilpersonalise.UserAdviceException
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceDetentionMapper
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceDetention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

class GetUserDetention(
    private val repository: UserAdviceRepository,
    private val apiProvider: ApiProvider,
    private val detentionMapper: UserAdviceDetentionMapper,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(params: GetUserDetentionParams?): UserAdviceDetention? =
        withContext(defaultDispatcher) {
            try {
                // A cached sessionId means the session already exists, so no detention is
                // requested.
                if (shouldRequestDetention().not()) {
                    return@withContext null
                }

                val cachedDetention = repository.getUserAdviceCachedDetention()
                // A null params sends a null notification id to getSommaire.
                val detention = cachedDetention ?: apiProvider.sommaireParticulierApi
                    .getSommaire(params?.idNotification)
                    .await()
                    .detention

                // If both the cache and the response have no detention, the result is null rather
                // than an error.
                detention?.let(detentionMapper::map)
            } catch (exception: Exception) {
                throw UserAdviceException("USER_ADVICE - exception occurred while fetching User detention $exception")
            }
        }

    private fun shouldRequestDetention(): Boolean {
        val isUserSessionNull = repository.getCachedNextInteractionParams().sessionId == null

        return isUserSessionNull
    }
}
