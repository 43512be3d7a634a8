/*
 * Calls the initialization endpoint and turns the outcome into a Network result. Success gives a
 * mapped InitializeChat. Missing names give MappingError, a non-2xx status gives NetworkError with
 * the HTTP code, and a thrown exception gives GenericError. Each failure path except a missing
 * body also sends a message to analytics when analytics is non-null.
 */
package com.gardebex.click2chat.data

import retrofit2.Response
import timber.log.Timber

internal class InitializeChatRepositoryImpl (
    private val api: InitializeChatAPI,
    private val analytics: AnalyticsDefault?
) : InitializeChatRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun initializeChat(giaSecondaryToken: String): Network {
        // This default survives when a successful response has no body, so the result is
        // GenericError(null).
        var networkResponse: Network = Network.Failure.GenericError(null)
        try {
            val initializeChatResponse: Response<InitializeChatResponse> =
                api.initializeChat(giaSecondaryToken)

            return if (initializeChatResponse.isSuccessful) {
                initializeChatResponse.body()?.let { initializeChatResponseBody ->
                    val initializeChat = InitializeChatMapper().map(initializeChatResponseBody)

                    if (initializeChat == null) {
                        analytics?.showClick2ChatHomeScreenError(
                            "Initier le clavardage - 000 | " +
                                "Failed to map the InitializeChatResponse, some parameters " +
                                "might have been null"
                        )
                        // let is inline, so this return leaves initializeChat itself, not just the
                        // lambda.
                        return Network.Failure.MappingError(
                            message =
                            "Failed to map the InitializeChatResponse, some parameters " +
                                "might have been null"
                        )
                    }
                    networkResponse = Network.Success(domainData = initializeChat)
                }
                networkResponse
            } else {
                analytics?.showClick2ChatHomeScreenError(
                    "Initier le clavardage - ${initializeChatResponse.code()} | " +
                        "${initializeChatResponse.message()}"
                )
                Network.Failure.NetworkError(initializeChatResponse.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            analytics?.showClick2ChatHomeScreenError("Initier le clavardage - 000 | ${e.message}")
            networkResponse = Network.Failure.GenericError(e)
        }
        return networkResponse
    }
}
