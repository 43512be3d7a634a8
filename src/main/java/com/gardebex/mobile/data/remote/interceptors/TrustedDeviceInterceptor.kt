/*
 * Removes any Cookie header from each request and adds an ApiKey header taken from the app
 * configuration before passing the request on.
 */
package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class TrustedDeviceInterceptor : Interceptor {
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.removeHeader("Cookie") // Remove any Cookie
        // When the configured key is null, the header is still sent, with an empty value.
        builder.addHeader("ApiKey", AppConfigurationProvider.getInstance().source.ACCESD_API_KEY ?: "")
        return chain.proceed(builder.build())
    }
}
