/*
 * Each factory reads its own query-string entry from AppConfigurationProvider's source and passes
 * it to the private constructor, so every client gets an instance tied to one configured value.
 * The value is read once, when the instance is created, so later configuration changes do not
 * reach an existing instance.
 */
package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider

import okhttp3.Interceptor
import okhttp3.Response

class OptionalQueryParamsInterceptor private constructor(private var queryParamsRes: String) : Interceptor {

    companion object {

        /**
         * Uses ACCESWEB_CHAINE_REQUETE, and the other factories differ only in the configuration
         * field they read.
         */
        fun createAccWebInterceptorInstance(): OptionalQueryParamsInterceptor {
            val queryParamsRes = AppConfigurationProvider.getInstance().source.ACCESWEB_CHAINE_REQUETE
            return OptionalQueryParamsInterceptor(queryParamsRes)
        }

        fun createFctoelInterceptorInstance(): OptionalQueryParamsInterceptor {
            val queryParamsRes = AppConfigurationProvider.getInstance().source.API_REST_CHAINE_REQUETE
            return OptionalQueryParamsInterceptor(queryParamsRes)
        }

        fun createAccesDParticulierInterceptorInstance(): OptionalQueryParamsInterceptor {
            val queryParamRes = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_CHAINE_REQUETE
            return OptionalQueryParamsInterceptor(queryParamRes)
        }

        fun createAccesDAffaireInterceptorInstance(): OptionalQueryParamsInterceptor {
            val queryParamRes = AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_CHAINE_REQUETE
            return OptionalQueryParamsInterceptor(queryParamRes)
        }
    }

    // The configured query string is not applied; the request passes through unchanged.
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
