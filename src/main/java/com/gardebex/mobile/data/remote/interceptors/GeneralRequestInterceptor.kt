/*
 * Adds the session Bearer token when CombinedSession is valid, plus the configured ApiKey and the
 * stored language code, then forwards the request.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession

import okhttp3.Interceptor
import okhttp3.Response

class GeneralRequestInterceptor private constructor(private val mAppContext: Context) : Interceptor {

    companion object {
        fun newInstance(context: Context): GeneralRequestInterceptor {
            // Holds the application context rather than the caller's, so no screen is kept alive
            // by the interceptor.
            return GeneralRequestInterceptor(context.applicationContext)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val codeLangue = PrefsManager.getCodeLangue(mAppContext)


        if (CombinedSession.isValid()) {
            // header replaces any Authorization already on the request, while the two addHeader
            // calls below append to existing values.
            requestBuilder.header("Authorization", "Bearer ${CombinedSession.credentials.accessToken}")
        }
        requestBuilder.addHeader("ApiKey", AppConfigurationProvider.getInstance().source.ACCESD_API_KEY.orEmpty())
        requestBuilder.addHeader("Accept-Language", codeLangue)
        return chain.proceed(requestBuilder.build())
    }

}
