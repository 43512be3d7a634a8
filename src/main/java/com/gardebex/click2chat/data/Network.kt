/*
 * A result is either Success with typed domain data or one Failure subtype carrying a status code,
 * text or exception. Both levels are sealed, so a when over them can be exhaustive.
 */
package com.gardebex.click2chat.data

/**
 * This class will be the abstraction to handle Network behaviour.
 */
sealed class Network {
    sealed class Failure: Network() {
        data class GenericError(val exception: Exception?): Failure()
        data class NetworkError(val statusCode: Int): Failure()
        data class ChatError(val message: String): Failure()
        data class MappingError(val message: String): Failure()
        data class FatalNetworkError(val statusCode: Int): Failure()
    }

    data class Success<out T>(val domainData: T): Network()
}
