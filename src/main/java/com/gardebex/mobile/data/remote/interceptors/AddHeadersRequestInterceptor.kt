/*
 * Adds the bearer token of a valid session, the configured API key and the user's language code to
 * each outgoing request before passing it on.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AddHeadersRequestInterceptor private constructor(private val mAppContext: Context) : Interceptor {

    companion object {
        /**
         * Keeps only the application context, so an Activity passed in is not retained by the
         * interceptor.
         */
        fun newInstance(context: Context) = AddHeadersRequestInterceptor(context.applicationContext)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val codeLangue = PrefsManager.getCodeLangue(mAppContext)

        if (CombinedSession.isValid()) {
            // header replaces any Authorization already on the request, while the two headers
            // below are appended; a missing API key is sent as an empty value.
            builder.header("Authorization", "Bearer " + CombinedSession.credentials.accessToken)
        }

        builder.addHeader(
            "ApiKey",
            AppConfigurationProvider.getInstance().source.ACCESD_API_KEY ?: "")
        builder.addHeader("Accept-Language", codeLangue)

        return chain.proceed(builder.build())
    }
}
