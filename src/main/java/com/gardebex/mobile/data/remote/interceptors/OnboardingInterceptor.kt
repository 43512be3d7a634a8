/*
 * Strips any Cookie header, adds the configured apiKey, and adds a Bearer token when
 * CombinedSession is valid before forwarding the request.
 */
package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class OnboardingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        requestBuilder.removeHeader("Cookie")
        requestBuilder.addHeader("apiKey", AppConfigurationProvider.getInstance().source.ACCESD_API_KEY.orEmpty())

        if (CombinedSession.isValid()) {
            try {
                // addHeader appends, so an Authorization already on the request is kept next to
                // this one. A SessionNotStartedException is logged, and the request goes out
                // without the token.
                requestBuilder.addHeader("Authorization", "Bearer " + CombinedSession.credentials.accessToken)
            } catch (e: SessionNotStartedException) {
                Timber.e(e)
            }

        }

        return chain.proceed(requestBuilder.build())
    }

}
