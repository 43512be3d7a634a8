/*
 * Implements the advice data source by asking ApiProvider for the matching Retrofit service on
 * every call and passing the arguments through unchanged. Any Exception, whether from getting the
 * service or from the request, is rethrown as UserAdviceException. Only the original message is
 * carried over, so callers handle a single exception type, and the original exception is not
 * attached as a cause. The two fetch methods switch to ioDispatcher, while open and close run in
 * the caller's coroutine context.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.remote

import com.gardebex.mobile.data.model.conseilpersonalise.CloseUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceConfigurationResponse
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.model.conseilpersonalise.OpenUserAdviceBodyRequest
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.conseilpersonalise.UserAdviceException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserAdviceRemoteDataSource(
    private val apiProvider: ApiProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): IUserAdviceRemoteDataSource {
    override suspend fun getUserAdviceConfiguration(): GetUserAdviceConfigurationResponse {
        return withContext(ioDispatcher) {
            try {
                // The service is obtained inside the try block, so a failure to build it is
                // wrapped in the same way as a network failure.
                apiProvider.getUserAdviceConfigApi()
                    .getUserAdviceConfiguration()
            } catch (exception: Exception) {
                // A null message becomes an empty string, so an exception without a message
                // produces UserAdviceException("").
                throw UserAdviceException(exception.message.orEmpty())
            }
        }
    }

    override suspend fun getUserAdvice(
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: GetUserAdviceBodyRequest
    ): GetUserAdviceResponse {
        return withContext(ioDispatcher) {
            try {
                apiProvider.getUserAdviceApi().getUserAdvice(
                    url = url,
                    headers = headers,
                    userAdviceBodyRequest = userAdviceBodyRequest
                )
            } catch (exception: Exception) {
                throw UserAdviceException(exception.message.orEmpty())
            }
        }
    }

    override suspend fun openUserAdvice(
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: OpenUserAdviceBodyRequest
    ) {
        // Unlike the two fetch methods, this has no withContext and suspends on the caller's
        // context, relying on Retrofit's suspend support to run the request.
        try {
            apiProvider.getUserAdviceApi().openUserAdvice(
                url = url,
                headers = headers,
                userAdviceBodyRequest = userAdviceBodyRequest
            )
        } catch (exception: Exception) {
            throw UserAdviceException(exception.message.orEmpty())
        }
    }

    override suspend fun closeUserAdvice(
        url: String,
        headers: Map<String, String>,
        userAdviceBodyRequest: CloseUserAdviceBodyRequest
    ) {
        try {
            apiProvider.getUserAdviceApi().closeUserAdvice(
                url = url,
                headers = headers,
                userAdviceBodyRequest = userAdviceBodyRequest
            )
        } catch (exception: Exception) {
            throw UserAdviceException(exception.message.orEmpty())
        }
    }
}
