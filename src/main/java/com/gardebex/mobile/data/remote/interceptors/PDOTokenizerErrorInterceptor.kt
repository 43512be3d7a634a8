/*
 * Returns every response untouched, and for failures other than HTTP 401 it peeks at the body
 * before handing the response back.
 */
package com.gardebex.mobile.data.remote.interceptors

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class PDOTokenizerErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = response.code
        if (!response.isSuccessful && code != HttpURLConnection.HTTP_UNAUTHORIZED ) {
            // The peek reads at most 1,000,000 bytes into a separate body, leaving the original
            // stream unread for the caller.
            response.peekBody(1000000).apply {
                parseError(this)
            }
        }
        return response
    }

    private fun parseError(responseBody: ResponseBody) {
    }
}
