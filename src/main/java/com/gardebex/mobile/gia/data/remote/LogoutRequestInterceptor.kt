package com.gardebex.mobile.gia.data.remote

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The constructor is private, so instances come only from newInstance.
 */
class LogoutRequestInterceptor private constructor(
    private val cookie: String?,
    val accessToken: String
) : Interceptor {

    companion object {
        private const val COOKIE_HEADER = "Cookie"
        private const val ACCEPT_HEADER = "Accept"

        /**
         * Constructs a new instance of [LogoutRequestInterceptor].
         * @param cookie The cookie string.
         * @param accessToken The access token string.
         * @return A new instance of [LogoutRequestInterceptor].
         */
        fun newInstance(cookie: String?, accessToken: String) =
            LogoutRequestInterceptor(cookie, accessToken)
    }

    /**
     * Intercepts the request and replaces its headers with the Authorization header holding the access token,
     * the Accept header and, when present, the Cookie header.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // headers() replaces the whole header set, so every header the original request carried is
        // dropped, not merged.
        return chain.request().newBuilder()
            .headers(
                Headers.Builder().apply {
                    add("Authorization", "Bearer $accessToken")
                    add(ACCEPT_HEADER, "application/json")
                    // addUnsafeNonAscii accepts non-ASCII characters that add() would reject with
                    // an exception; a null cookie leaves the header out.
                    cookie ?.let { addUnsafeNonAscii(COOKIE_HEADER, it) }
                }.build()
            ).let { chain.proceed(it.build()) }
    }
}
