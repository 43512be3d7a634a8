package com.gardebex.mobile.data.remote.interceptors

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the platform parameters (plateforme, langueCible, versionApp, vOS) to each request's query,
 * as the web pages get them through addGardebexElements.
 */
class PlatformParamsInterceptor(context: Context) : Interceptor {

    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.newBuilder()
            .addQueryParameter("plateforme", PrefsManager.getPlateforme(appContext))
            .addQueryParameter("langueCible", PrefsManager.getCodeLangue(appContext))
            .addQueryParameter("versionApp", PrefsManager.getVersionApplication())
            .addQueryParameter("vOS", PrefsManager.getVersionOS())
            .build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
