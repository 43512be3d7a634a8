/*
 * Prepares JSON calls by adding the configured ApiKey, the stored language code, and JSON Accept
 * and Content-Type headers, plus a Bearer token when the session is valid, then forwards the
 * request.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class InteracRequestInterceptor private constructor(private val mAppContext: Context) : Interceptor {

    companion object {
        fun newInstance(context: Context): InteracRequestInterceptor {
            // Stores the application context so the interceptor does not hold on to the caller.
            return InteracRequestInterceptor(context.applicationContext)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val codeLangue = PrefsManager.getCodeLangue(mAppContext)


        requestBuilder.apply {
            if (CombinedSession.isValid()) {
                // header replaces an existing Authorization, while the addHeader calls after it
                // append, so values already on the request are kept.
                header("Authorization", "Bearer ${CombinedSession.credentials.accessToken}")
            }
            this.addHeader("ApiKey", AppConfigurationProvider.getInstance().source.ACCESD_API_KEY.orEmpty())
            addHeader("Accept", "application/json")
            addHeader("Accept-Language", codeLangue)
            addHeader("Content-Type", "application/json")

        }
        return chain.proceed(requestBuilder.build())
    }

}
