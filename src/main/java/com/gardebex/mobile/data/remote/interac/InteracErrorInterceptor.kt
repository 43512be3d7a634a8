/*
 * Passes each request on unchanged and returns its response as is. For an unsuccessful response
 * other than 401, it peeks at up to 1,000,000 bytes of the body and hands that copy to parseError.
 */
package com.gardebex.mobile.data.remote.interac

import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class InteracErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        val responseCode = response.code

        if (!response.isSuccessful && responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
            // peekBody copies the bytes without consuming them, so later readers still get the
            // full body.
            val body = response.peekBody(1000000)
            parseError(body)
        }

        return response
    }

    private fun parseError(responseBody: ResponseBody) {
    }
}
