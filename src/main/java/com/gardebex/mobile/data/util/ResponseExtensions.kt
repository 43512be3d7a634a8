package com.gardebex.mobile.data.util

import retrofit2.Response

/**
 * @receiver [Response]
 * @return Récupétation de la durée de réponse de l'API utilisant cette extension function
 */
fun <T> Response<T>.getDuration(): Long {
    // Milliseconds from request sent to response received, e.g. 1000 and 1250 give 250.
    return raw().receivedResponseAtMillis - raw().sentRequestAtMillis
}
