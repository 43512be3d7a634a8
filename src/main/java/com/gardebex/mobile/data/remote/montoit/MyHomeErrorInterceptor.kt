/*
 * OkHttp interceptor that returns every response unchanged, peeking the body of failed non-401
 * responses and passing that copy to parseError.
 */
package com.gardebex.mobile.data.remote.montoit

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class MyHomeErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        val httpCode = response.code

        if(!response.isSuccessful && httpCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
            // peekBody copies up to 1,000,000 bytes without consuming the original stream, so
            // callers can still read the returned response body.
            val responseBody = response.peekBody(1000000L)

            parseError(responseBody)

        }

        return response
    }

    // The error body is peeked but not handled yet.
    private fun parseError(responseBody: ResponseBody){
    }
}
