/*
 * Puts the token from CombinedSession.accesDCredentials and the WebView cookies stored for the
 * request URL on each outgoing request. If reading the cookies fails, the error is logged and
 * reported, and the request still goes out without them.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.webkit.CookieManager

import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class GardebexAuthRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (CombinedSession.isValid()) {
            builder.header("Authorization", "Bearer " + CombinedSession.accesDCredentials.token)
        }

        try {
            // Cookies are looked up for the request URL without its query string
            val url = chain.request().url.toString().replaceFirst("\\?.*$".toRegex(), "")
            val cookie = CookieManager.getInstance().getCookie(url)

            cookie?.let {
               builder.addHeader("Cookie", it)
            }
        } catch (e: Exception) {
            Timber.e(e)
            AppMonitoring.recordExceptionFireAndForget(GardebexAuthRequestInterceptor::class.java.simpleName, e)
        }

        return chain.proceed(builder.build())
    }
}
