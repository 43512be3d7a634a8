/*
 * Adds credentials and language to every outgoing request before passing it down the OkHttp chain.
 * It sets a Bearer token from CombinedSession when the session is valid, the configured ApiKey,
 * and the stored language code. The language is read from PrefsManager on each call, so a change
 * there applies to the next request.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FeaturesRequestInterceptor private constructor(private val mAppContext: Context) : Interceptor {

    companion object {
        fun newInstance(context: Context): FeaturesRequestInterceptor {
            // Keeps only the application context, so the interceptor can outlive the screen that
            // created it.
            return FeaturesRequestInterceptor(context.applicationContext)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val codeLangue = PrefsManager.getCodeLangue(mAppContext)

        requestBuilder.apply {
            if (CombinedSession.isValid()) {
                header("Authorization", "Bearer ${CombinedSession.credentials.accessToken}")
            }
            this.addHeader("ApiKey", AppConfigurationProvider.getInstance().source.ACCESD_API_KEY.orEmpty())
            // Only the language code is sent here, without the country suffix
            // GardebexRequestInterceptor adds.
            addHeader("Accept-Language", codeLangue)
        }
        return chain.proceed(requestBuilder.build())
    }

}
