package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.model.logon.CombinedSession

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor analyse the response of services to extend the access+ session when success
 */
class SessionResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)

        // Only 2xx and 3xx responses extend the session; failed calls and thrown IOExceptions
        // leave it untouched.
        if (response.isSuccessful) {
          CombinedSession.extend()
        }

        return response
    }

}
