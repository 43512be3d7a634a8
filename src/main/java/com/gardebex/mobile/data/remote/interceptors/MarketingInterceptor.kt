/*
 * Replaces the request's Authorization with HTTP Basic credentials built from the configured user
 * and password. The credentials are read from AppConfigurationProvider on every request.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.util.Base64

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MarketingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val baseAuth: String = AppConfigurationProvider.getInstance().source.INFORMATIONNEL_UTILISATEUR + ":" + AppConfigurationProvider.getInstance().source.INFORMATIONNEL_MOT_DE_PASSE

        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // NO_WRAP keeps the encoded value on one line, since a line break would make the header
        // invalid.
        var base64String = Base64.encodeToString(baseAuth.toByteArray(), Base64.NO_WRAP)

        requestBuilder.header("Authorization", "Basic $base64String")
        return chain.proceed(requestBuilder.build())
    }

}
