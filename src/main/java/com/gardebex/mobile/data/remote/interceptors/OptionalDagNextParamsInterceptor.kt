/*
 * Checks whether the remote config DgagNext flag is on and the valid session belongs to the ADP
 * business site. If so, it adds dagNext=true to the URL and the access token in an
 * x-desj-jeton-auth0 header. Otherwise the request is forwarded unchanged.
 */
package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.util.tryOrNullLogged

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OptionalDagNextParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val urlBuilder: HttpUrl.Builder = chain.request().url.newBuilder()
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        tryOrNullLogged {
            if (RemoteConfigData.isDgagNextActive()
                    && CombinedSession.userInfo.businessSite == BusinessSite.ADP
                    && CombinedSession.isValid()) {
                urlBuilder.addQueryParameter("dagNext", "true")
                requestBuilder.addHeader("x-desj-jeton-auth0", CombinedSession.credentials.accessToken)
                // The builder was copied from the original request, so the new URL must be set on
                // it explicitly for the parameter to be sent.
                requestBuilder.url(urlBuilder.build())
            }
        }
        return chain.proceed(requestBuilder.build())
    }

}
