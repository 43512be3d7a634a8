package com.gardebex.mobile.gia.data.remote

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that adds the appropriate cookies before the request is made.
 */
class AddCookiesInterceptor() : Interceptor {

    companion object {
        private const val COOKIE_MITM = "mitm_instance="
        private const val COOKIE_HEADER = "Cookie"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Add MITM instance cookie if set
        val cookie = CustomProxy.cookieMitm
        // An empty value means no proxy instance, so the request goes out unchanged.
        if (cookie.isNotEmpty()) {
            // addHeader appends, so an existing Cookie header is kept and a second one added.
            builder.addHeader(COOKIE_HEADER, "$COOKIE_MITM$cookie")
            Log.d("GIA lib", "Cookie set for MITM $cookie")
        }  else {
            Log.d("GIA lib", "No cookie set for MITM")
        }

        return chain.proceed(builder.build())
    }

}
