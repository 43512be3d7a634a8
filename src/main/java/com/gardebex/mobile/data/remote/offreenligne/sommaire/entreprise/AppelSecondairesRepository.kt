/*
 * Fetches the secondary-call list from a caller-supplied href on the IO dispatcher and passes the
 * parsed body to AppelSecondairesLogic to build the returned list. Any failure, including a
 * non-success HTTP status, reaches the caller as a ServiceException, and coroutine cancellation is
 * rethrown unchanged.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model.AppelSecondaireInfos
import com.gardebex.mobile.domain.sommaire.AppelSecondairesLogic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

object AppelSecondairesRepository {

    class ServiceException(message: String, cause: Throwable?) : Exception(message, cause)

    @Suppress("SwallowedException")
    suspend fun fetch(href: String): List<AppelSecondaireInfos> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    ApiProvider.getInstance().sommaireEntrepriseApi.getAppelSecondaires(href)

                // This ServiceException is caught by the generic handler below and wrapped again,
                // so callers see it as the cause of an outer ServiceException.
                if (!response.isSuccessful) {
                    throw ServiceException(
                        "The response is not successful while fetching 'appel secondaires'.",
                        HttpException(response)
                    )
                }

                AppelSecondairesLogic.transformAppelSecondairesInfos(response.body())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw ServiceException("An error occured while fetching 'appel secondaires'.", e)
            }
        }
}
