/*
 * OkHttp interceptor that returns every response unchanged; for failures other than 401 it peeks
 * up to 1000000 body bytes without consuming the body and passes them to parseError.
 */
package com.gardebex.mobile.data.remote.canary

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class FeaturesErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = response.code
        if (!response.isSuccessful && code != HttpURLConnection.HTTP_UNAUTHORIZED) {
            parseError(response.peekBody(1000000))
        }
        return response
    }

    private fun parseError(responseBody: ResponseBody?) {
    }
}
