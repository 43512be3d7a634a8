/*
 * Adds Cookie headers to outgoing requests from the app configuration, choosing which ones by
 * substrings found in the request URL. For the two mobile hosts it reads four release cookie
 * settings and a proxy cookie from AppConfigurationProvider and classifies each with
 * isCookieToSet. When a setting names its own release cookie, getCookieValue extracts the value
 * and it is sent under the matching configuration prefix. For the three development authentication
 * hosts only the proxy cookie is added. The request always proceeds, with or without the added
 * cookies.
 */
package com.gardebex.mobile.data.remote.interceptors

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class AddAppConfigurationCookiesInterceptor : Interceptor {

    /**
     * Result of isCookieToSet: which release cookie name a configured value starts with, OTHER for
     * any other non-blank value, and EMPTY for a blank one.
     */
    enum class CookieSetType {
        AW,
        ADP,
        ADA,
        OEL,
        OTHER,
        EMPTY
    }

    /**
     * Each domain is matched with contains against the whole URL string, so a match anywhere in
     * the host, path or query selects its block in intercept.
     */
    private val DOMAIN_MOUV = ".mobile.example"
    private val DOMAIN_MOUVDEV = ".mobiledev.example"
    private val DOMAIN_DEV_AUTH0 = ".auth-dev.example"
    private val DOMAIN_DEV_DAG = ".dag-dev.example"
    private val DOMAIN_DEV_DAG_SUB = ".dag-sub.example"

    companion object {
        private const val COOKIE_HEADER = "Cookie"

        /**
         * Release cookie names recognised at the start of configured values, compared without
         * regard to case.
         */
        private const val COOKIE_NAME_BASE_AW = "numreleaseAW"
        private const val COOKIE_NAME_BASE_ADP = "numreleaseADP"
        private const val COOKIE_NAME_BASE_ADA = "numreleaseADA"
        private const val COOKIE_NAME_BASE_OEL = "numreleaseFCTOEL"

        /**
         * Prefixes that replace a recognised release name, so numreleaseAW=123 is sent as
         * SA.configuration.AccWeb=123.
         */
        private const val COOKIE_AW = "SA.configuration.AccWeb="
        private const val COOKIE_ADP = "SA.configuration.ADP="
        private const val COOKIE_ADA = "SA.configuration.ADA="
        private const val COOKIE_FCTOEL = "SA.configuration.FCTOEL="

        /**
         * Prepended to the raw proxy setting, which is used whole rather than split on '='.
         */
        private const val COOKIE_MITM = "mitm_instance="
    }

    private fun isCookieToSet(value: String): CookieSetType {
        if(value.isBlank()) return CookieSetType.EMPTY

        // Splitting on '=' and dropping trailing empty pieces leaves the name first, so
        // "numreleaseADP=42" gives ["numreleaseADP", "42"] and an ADP result; a value with no '='
        // is classified by the whole string.
        val pieces = value.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val cookiePrefix = pieces[0]

        return when (cookiePrefix.lowercase(Locale.ROOT)) {
            COOKIE_NAME_BASE_AW.lowercase(Locale.ROOT) -> CookieSetType.AW
            COOKIE_NAME_BASE_ADP.lowercase(Locale.ROOT) -> CookieSetType.ADP
            COOKIE_NAME_BASE_ADA.lowercase(Locale.ROOT) -> CookieSetType.ADA
            COOKIE_NAME_BASE_OEL.lowercase(Locale.ROOT) -> CookieSetType.OEL
            else -> {
                CookieSetType.OTHER
            }
        }
    }

    /**
     * Keeps only the second '='-separated piece, so "numreleaseAW=1=2" gives "1"; intercept calls
     * it only on values already classified as that slot's release cookie.
     */
    private fun getCookieValue(value: String): String {
        return value.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (chain.request().url.toString().contains(DOMAIN_MOUV) ||
            chain.request().url.toString().contains(DOMAIN_MOUVDEV)
        ) {
            // Each configured cookie is classified by its name: a known release cookie is rewritten
            // with its configuration prefix, any other non-blank value is added as is.
            var accWebCookie = AppConfigurationProvider.getInstance().source.ACCESWEB_COOKIE ?: ""
            var accDParticulierCookie = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_COOKIE ?: ""
            var accDAffaireCookie = AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_COOKIE ?: ""
            var fctOELCookie = AppConfigurationProvider.getInstance().source.API_REST_COOKIE ?: ""
            val mitmCookie = AppConfigurationProvider.getInstance().source.MITM_PROXY_COOKIES ?: ""


            // A release name that belongs to another slot is not rewritten: "numreleaseADP=7"
            // configured here is sent unchanged as numreleaseADP=7.
            when (isCookieToSet(accWebCookie)) {
                CookieSetType.AW -> {
                    accWebCookie = getCookieValue(accWebCookie)
                    // addHeader appends rather than replaces, so each setting below adds its own
                    // Cookie header line instead of overwriting an earlier one.
                    builder.addHeader(COOKIE_HEADER, COOKIE_AW + accWebCookie)
                    Timber.d("Cookie set for Acces Web $COOKIE_AW$accWebCookie")
                }

                CookieSetType.ADA,
                CookieSetType.ADP,
                CookieSetType.OEL,
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, accWebCookie)
                    Timber.d("Cookie set for Acces Web $accWebCookie")
                }

                else -> {
                    Timber.d("No cookie set for Acces Web")
                }
            }

            when (isCookieToSet(accDParticulierCookie)) {
                CookieSetType.ADP -> {
                    accDParticulierCookie = getCookieValue(accDParticulierCookie)
                    builder.addHeader(COOKIE_HEADER, COOKIE_ADP + accDParticulierCookie)
                    Timber.d("Cookie set for Acces D Particulier ${COOKIE_ADP}$accDParticulierCookie")
                }

                CookieSetType.AW,
                CookieSetType.ADA,
                CookieSetType.OEL,
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, accDParticulierCookie)
                    Timber.d("Cookie set for Acces D Particulier $accDParticulierCookie")
                }

                else -> {
                    Timber.d("No cookie set for Acces D Particulier")
                }
            }

            when (isCookieToSet(accDAffaireCookie)) {
                CookieSetType.ADA -> {
                    accDAffaireCookie = getCookieValue(accDAffaireCookie)
                    builder.addHeader(COOKIE_HEADER, COOKIE_ADA + accDAffaireCookie)
                    Timber.d("Cookie set for Acces D Affaire ${COOKIE_ADA}$accDAffaireCookie")
                }

                CookieSetType.AW,
                CookieSetType.ADP,
                CookieSetType.OEL,
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, accDAffaireCookie)
                    Timber.d("Cookie set for Acces D Affaire $accDAffaireCookie")
                }

                else -> {
                    Timber.d("No cookie set for Acces D Affaire")
                }
            }

            when (isCookieToSet(fctOELCookie)) {
                CookieSetType.OEL -> {
                    fctOELCookie = getCookieValue(fctOELCookie)
                    builder.addHeader(COOKIE_HEADER, COOKIE_FCTOEL + fctOELCookie)
                    Timber.d("Cookie set for FCTOEL ${COOKIE_FCTOEL}$fctOELCookie")
                }

                CookieSetType.AW,
                CookieSetType.ADA,
                CookieSetType.ADP,
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, fctOELCookie)
                    Timber.d("Cookie set for FCTOEL $fctOELCookie")
                }

                else -> {
                    Timber.d("No cookie set for FCTOEL")
                }
            }

            // Only OTHER adds the proxy cookie; a blank setting, or one whose name part matches a
            // release cookie name, adds nothing.
            when (isCookieToSet(mitmCookie)) {
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, COOKIE_MITM + mitmCookie)
                    Timber.d("Cookie set for MITM $mitmCookie")
                }

                else -> {
                    Timber.d("No cookie set for MITM Proxy")
                }
            }
        }

        // Checked independently of the block above, so for the development authentication hosts
        // the proxy cookie is added on its own.
        if (
            chain.request().url.toString().contains(DOMAIN_DEV_AUTH0) ||
            chain.request().url.toString().contains(DOMAIN_DEV_DAG) ||
            chain.request().url.toString().contains(DOMAIN_DEV_DAG_SUB)
        ) {
            val mitmCookie = AppConfigurationProvider.getInstance().source.MITM_PROXY_COOKIES ?: ""

            when (isCookieToSet(mitmCookie)) {
                CookieSetType.OTHER -> {
                    builder.addHeader(COOKIE_HEADER, COOKIE_MITM + mitmCookie)
                    Timber.d("Cookie set for MITM $mitmCookie")
                }

                else -> {
                    Timber.d("No cookie set for MITM Proxy")
                }
            }
        }

        // Proceeds with the rebuilt request in every case; when no branch added a header, it
        // carries the same content as the original.
        return chain.proceed(builder.build())
    }
}
