/*
 * Rewrites each request for the main backend. It appends a type query parameter chosen from the
 * signed-in user's business site, and adds a Bearer token except on life-insurance PDF URLs. It
 * picks the Accept header by whether NavigationUtil treats the URL as transactional, then adds
 * locale, User-Agent and WebView cookie headers. PrefsManager values are read fresh on every
 * request, and a missing session or a cookie failure is logged while the request still proceeds.
 */
package com.gardebex.mobile.data.remote.interceptors

import android.content.Context
import android.webkit.CookieManager

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class GardebexRequestInterceptor private constructor(private val mAppContext: Context) : Interceptor {

    companion object {
        private val URL_PDF_LIFE_INSURANCE = "api.insurer.example/api/v1/documents/pdf"
        private val TAG_USER_AGENT_GARDEBEX = "ExampleMobileServices/"
        private val QUERY_PARAM_TYPE = "type"
        private val QUERY_PARAM_VALUE_PARTICULIER = "P"
        private val QUERY_PARAM_VALUE_ENTREPRISE = "E"
        private val ACCEPT_HEADER = "Accept"
        private val COOKIE_HEADER = "Cookie"

        fun newInstance(context: Context): GardebexRequestInterceptor {
            return GardebexRequestInterceptor(context.applicationContext)
        }
    }

    /**
     * The suppression covers the nested let blocks below, where the inner it shadows the
     * CookieManager it.
     */
    @Suppress("NAME_SHADOWING")
    override fun intercept(chain: Interceptor.Chain): Response {
        val codeLangue = PrefsManager.getCodeLangue(mAppContext)
        val country = PrefsManager.getLocale(mAppContext).country
        val codeProvince = PrefsManager.getCodeProvince(mAppContext)
        val versionApplication = PrefsManager.getVersionApplication()

        val urlBuilder: HttpUrl.Builder = chain.request().url.newBuilder()

        if (CombinedSession.isValid()) {
            // Example: a valid ADA session turns ?id=1 into ?id=1&type=E, and any other site gives
            // type=P. addQueryParameter appends, so a type already on the URL stays.
            if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) {
                urlBuilder.addQueryParameter(QUERY_PARAM_TYPE, QUERY_PARAM_VALUE_ENTREPRISE)
            } else {
                urlBuilder.addQueryParameter(QUERY_PARAM_TYPE, QUERY_PARAM_VALUE_PARTICULIER)
            }
        }

        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val urlRawString = chain.request().url.toString()

        if (CombinedSession.isValid()
            && !urlRawString.contains(URL_PDF_LIFE_INSURANCE)) {
            // A SessionNotStartedException is only logged, and the request then goes out without
            // this header.
            try {
                requestBuilder.header("Authorization", "Bearer " + CombinedSession.accesDCredentials.token)
            } catch (e: SessionNotStartedException) {
                Timber.e(e)
            }

        }

        if (NavigationUtil.urlTransactionalDGAG(mAppContext, urlRawString)) {
            requestBuilder.removeHeader(ACCEPT_HEADER)
            requestBuilder.addHeader(ACCEPT_HEADER, "application/*")

        } else {
            // addHeader appends, so any Accept value already on the request is sent alongside this
            // one.
            requestBuilder.addHeader(ACCEPT_HEADER, "application/json")
        }

        // With language fr and country CA this sends fr-CA, and the URL carrying the type
        // parameter is attached here.
        requestBuilder.addHeader("Accept-Language", "$codeLangue-$country")
                .url(urlBuilder.build())

        // Example: version 5.2, language fr and province QC give ExampleMobileServices/5.2
        // (fr;QC).
        requestBuilder.addHeader("User-Agent", "$TAG_USER_AGENT_GARDEBEX$versionApplication ($codeLangue;$codeProvince)")
                .url(urlBuilder.build())

        try {
            CookieManager.getInstance()?.let {
                // Cookies are looked up with the original URL, before the type parameter was
                // added.
                val cookie = it.getCookie(urlRawString)
                cookie?.let {
                    requestBuilder.addHeader(COOKIE_HEADER, it)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to save cookie")
        }

        return chain.proceed(requestBuilder.build())
    }

}
