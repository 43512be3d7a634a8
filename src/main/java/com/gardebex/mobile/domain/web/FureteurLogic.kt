/*
 * Sorts web URLs into the bank's web spaces by host substring, adds configured query strings to
 * them, writes configuration cookies into the WebView CookieManager, and reports page views to
 * analytics. The four query strings are read once in init, while cookie strings and
 * isRequestParamSet read the configuration again on each call. checkCookies turns each configured
 * cookie string into a CookieSetType, builds a "name=value; domain=...; path=/" string for each
 * target host, sets it, and flushes at the end. setRequestParamOnDomain and
 * appendRequestParamsToUri both pick their query string through checkDomainUrl.
 */
package com.gardebex.mobile.domain.web

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import timber.log.Timber

/**
 * Logique de determination de domaine et d'ajout de requetes pour chaque domaine.
 */
object FureteurLogic {
    /**
     * Result of checkDomainUrl: EMPTY for a blank URL, OTHER for a host that matches none of the
     * known domain strings.
     */
    enum class UrlDomain {
        ACCES_WEB,
        ACCESD_PARTICULIER,
        ACCESD_AFFAIRE,
        FCTOEL,
        GIA,
        OTHER,
        EMPTY,
        ;
    }

    var shouldNotAddParametersToUri: Boolean = false

    /**
     * Result of isCookieToSet: which release-cookie name a configured cookie string starts with,
     * case-insensitively; EMPTY for a blank string, OTHER for any other name.
     */
    enum class CookieSetType {
        AW,
        ADP,
        ADA,
        OEL,
        OTHER,
        EMPTY,
        ;
    }

    /**
     * Has a leading dot, so it serves both as a host-suffix test in sendPageSeenAnalytics and as a
     * cookie domain for the mitm_instance cookie.
     */
    private const val DOMAIN_M = ".app.bank.example"

    /**
     * Hosts are matched with contains, not equality, so any host that embeds one of these strings,
     * such as a deeper subdomain, falls into the same space.
     */
    private const val DOMAIN_ACC_WEB = "web.app.bank.example"
    private const val DOMAIN_ADP = "accounts.app.bank.example"
    private const val DOMAIN_ADA = "accounts.business.app.bank.example"
    private const val DOMAIN_FCTOEL = "services.app.bank.example"
    private const val DOMAIN_GIA = "id.bank.example"

    // Noms de cookies servant a discriminer les espaces
    private const val COOKIE_NAME_BASE_AW = "numreleaseAW"

    /**
     * When the name before the first "=" equals the space's own name, checkCookies replaces it
     * with the matching SA.configuration key; any other name is written unchanged.
     */
    private const val COOKIE_NAME_BASE_ADP = "numreleaseADP"
    private const val COOKIE_NAME_BASE_ADA = "numreleaseADA"
    private const val COOKIE_NAME_BASE_OEL = "numreleaseFCTOEL"

    // Cookie formatting patterns :
    private const val COOKIE_AW = "SA.configuration.AccWeb="
    /**
     * Prefixes that replace the release name, e.g. "numreleaseADP=42" becomes
     * "SA.configuration.ADP=42".
     */
    private const val COOKIE_ADP = "SA.configuration.ADP="
    private const val COOKIE_ADA = "SA.configuration.ADA="
    private const val COOKIE_FCTOEL = "SA.configuration.FCTOEL="

    /**
     * Prefix put in front of the whole MITM configuration string, which is not split first.
     */
    private const val COOKIE_MITM = "mitm_instance="

    /**
     * Appended after the value so every cookie is scoped to "/" on the given domain.
     */
    private const val COOKIE_PATH_SET = "; path=/"
    private const val COOKIE_DOMAIN_SET = "; domain="

    /**
     * These development domains, like DOMAIN_GIA, receive only the mitm_instance cookie.
     */
    private const val DOMAIN_DEV_DAG = ".lab.example"
    private const val DOMAIN_DEV_AUTH0 = ".dev.bank.example"
    private const val DOMAIN_DEV_DAG_SUB = ".dev.intranet.example"

    /**
     * Captured once in init; later configuration changes do not reach setRequestParamOnDomain or
     * appendRequestParamsToUri.
     */
    private val requestParamAW: String?
    private val requestParamADP: String?
    private val requestParamADA: String?
    private val requestParamOEL: String?

    data class FormattedRequestParam(
        val keyParam: String = "",
        val valueParam: String = "",
    )

    /**
     * Runs on first access to the object, so the configuration provider must already hold its
     * source by then.
     */
    init {
        requestParamAW = AppConfigurationProvider.getInstance().source.ACCESWEB_CHAINE_REQUETE
        requestParamADP = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_CHAINE_REQUETE
        requestParamADA = AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_CHAINE_REQUETE
        requestParamOEL = AppConfigurationProvider.getInstance().source.API_REST_CHAINE_REQUETE
    }

    /**
     * Envoi de la page pour les Analytics
     */
    fun sendPageSeenAnalytics(uri: Uri) {
        // A null host makes the first test null, not false, so nothing is sent. Example:
        // "accounts.app.bank.example" is reported, while "web.app.bank.example" is excluded by the
        // first test.
        if (uri.host?.contains(DOMAIN_ACC_WEB) == false && uri.host?.contains(DOMAIN_M) == true) {
            val bundle: Bundle =
                Bundle().apply {
                    putString("hostname", uri.host)
                    putString("pageURL", uri.path)
                }

            AnalyticsHelper.sendEventWithParams("pageVue", bundle)
        }
    }

    /**
     * Drops only trailing empty strings, so ["a", "", ""] gives ["a"], ["", "b"] stays as is, and
     * ["", ""] gives an empty list.
     */
    private fun List<String>.trimTrailingEmpty(): List<String> {
        val strings = this

        // Remark: index of last non-empty element
        val lastIndex = strings.indexOfLast { it.isNotEmpty() }

        return if (lastIndex < 0) {
            emptyList()
        } else {
            // Construire une liste immuable et non nullable
            strings.slice(0..lastIndex)
        }
    }

    /**
     * The name is the first "=" segment after trailing empty segments are removed.
     * "numreleaseADP=42" gives ADP, "NUMRELEASEaw=1" gives AW, and "abc" gives OTHER.
     */
    private fun isCookieToSet(value: String): CookieSetType {
        return if (value.isBlank()) {
            CookieSetType.EMPTY
        } else {
            val cookieCutValues = value.split("=".toRegex()).trimTrailingEmpty()
            val isCookieSetType = cookieCutValues.toTypedArray()[0]

            when (isCookieSetType.lowercase()) {
                COOKIE_NAME_BASE_AW.lowercase() -> CookieSetType.AW
                COOKIE_NAME_BASE_ADP.lowercase() -> CookieSetType.ADP
                COOKIE_NAME_BASE_ADA.lowercase() -> CookieSetType.ADA
                COOKIE_NAME_BASE_OEL.lowercase() -> CookieSetType.OEL
                else -> CookieSetType.OTHER
            }
        }
    }

    /**
     * Returns only the second "=" segment. "numreleaseADP=42" gives "42", and "a=b=c" gives "b".
     * When there is no non-empty part after "=", "" is returned.
     */
    private fun getCookieValue(value: String): String {
        val cookieCutValues = value.split("=".toRegex()).trimTrailingEmpty()
        return cookieCutValues.getOrElse(1) { "" }
    }

    /**
     * keyUrl is a bare host without a scheme; the domain attribute inside cookieString sets the
     * cookie's actual scope.
     */
    private fun addCookie(
        keyUrl: String,
        cookieString: String,
    ) {
        // Only PackageManager.NameNotFoundException is caught and logged; any other exception
        // reaches the caller of checkCookies.
        try {
            CookieManager.getInstance().setCookie(
                keyUrl,
                cookieString,
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
    }

    /**
     * Ajout des cookies de configuration
     */
    fun checkCookies() {
        // Read fresh on each call; a null value is turned into "" below, so isCookieToSet returns
        // EMPTY and only a debug log is written for that space.
        var accessWebCookie: String? = AppConfigurationProvider.getInstance().source.ACCESWEB_COOKIE
        var adpCookie: String? = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_COOKIE
        var adaCookie: String? = AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_COOKIE
        var oelCookie: String? = AppConfigurationProvider.getInstance().source.API_REST_COOKIE
        var mitmCookies: String? = AppConfigurationProvider.getInstance().source.MITM_PROXY_COOKIES

        if (accessWebCookie == null) {
            accessWebCookie = ""
        }
        if (adpCookie == null) {
            adpCookie = ""
        }
        if (adaCookie == null) {
            adaCookie = ""
        }
        if (oelCookie == null) {
            oelCookie = ""
        }
        if (mitmCookies == null) {
            mitmCookies = ""
        }

        // Example: "numreleaseAW=7" sets "SA.configuration.AccWeb=7; domain=web.app.bank.example;
        // path=/", while "foo=bar" sets "foo=bar; domain=web.app.bank.example; path=/".
        when (isCookieToSet(accessWebCookie)) {
            CookieSetType.AW ->
                addCookie(
                    DOMAIN_ACC_WEB,
                    (
                        COOKIE_AW +
                            getCookieValue(accessWebCookie) +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_ACC_WEB +
                            COOKIE_PATH_SET
                    ),
                )
            CookieSetType.ADP, CookieSetType.ADA, CookieSetType.OEL, CookieSetType.OTHER ->
                addCookie(
                    DOMAIN_ACC_WEB,
                    accessWebCookie + COOKIE_DOMAIN_SET + DOMAIN_ACC_WEB + COOKIE_PATH_SET,
                )
            else ->
                Timber.d("No cookie set for Acces Web")
        }

        // Same rule per space: only the space's own release name is rewritten, and every other
        // non-blank string is set verbatim on that space's host.
        when (isCookieToSet(adpCookie)) {
            CookieSetType.AW, CookieSetType.ADA, CookieSetType.OEL, CookieSetType.OTHER ->
                addCookie(
                    DOMAIN_ADP,
                    adpCookie + COOKIE_DOMAIN_SET + DOMAIN_ADP + COOKIE_PATH_SET,
                )
            CookieSetType.ADP ->
                addCookie(
                    DOMAIN_ADP,
                    (
                        COOKIE_ADP +
                            getCookieValue(adpCookie) +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_ADP +
                            COOKIE_PATH_SET
                    ),
                )
            else ->
                Timber.d("No cookie set for Acces D Particulier")
        }

        when (isCookieToSet(adaCookie)) {
            CookieSetType.AW, CookieSetType.ADP, CookieSetType.OEL, CookieSetType.OTHER ->
                addCookie(
                    DOMAIN_ADA,
                    adaCookie + COOKIE_DOMAIN_SET + DOMAIN_ADA + COOKIE_PATH_SET,
                )
            CookieSetType.ADA ->
                addCookie(
                    DOMAIN_ADA,
                    (
                        COOKIE_ADA +
                            getCookieValue(adaCookie) +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_ADA +
                            COOKIE_PATH_SET
                    ),
                )
            else ->
                Timber.d("No cookie set for Acces D Affaire")
        }

        when (isCookieToSet(oelCookie)) {
            CookieSetType.AW, CookieSetType.ADA, CookieSetType.ADP, CookieSetType.OTHER ->
                addCookie(
                    DOMAIN_FCTOEL,
                    oelCookie + COOKIE_DOMAIN_SET + DOMAIN_FCTOEL + COOKIE_PATH_SET,
                )
            CookieSetType.OEL ->
                addCookie(
                    DOMAIN_FCTOEL,
                    (
                        COOKIE_FCTOEL +
                            getCookieValue(oelCookie) +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_FCTOEL +
                            COOKIE_PATH_SET
                    ),
                )
            else ->
                Timber.d("No cookie set for FCTOEL")
        }

        // Only OTHER leads to cookies, so a MITM string whose first segment is one of the four
        // release names sets nothing. "abc" gives "mitm_instance=abc; domain=<host>; path=/" on
        // each of five hosts.
        when (isCookieToSet(mitmCookies)) {
            CookieSetType.OTHER -> {
                addCookie(
                    DOMAIN_M,
                    (
                        COOKIE_MITM +
                            mitmCookies +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_M +
                            COOKIE_PATH_SET
                    ),
                )
                addCookie(
                    DOMAIN_DEV_AUTH0,
                    (
                        COOKIE_MITM +
                            mitmCookies +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_DEV_AUTH0 +
                            COOKIE_PATH_SET
                    ),
                )
                addCookie(
                    DOMAIN_DEV_DAG,
                    (
                        COOKIE_MITM +
                            mitmCookies +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_DEV_DAG +
                            COOKIE_PATH_SET
                    ),
                )
                addCookie(
                    DOMAIN_DEV_DAG_SUB,
                    (
                        COOKIE_MITM +
                            mitmCookies +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_DEV_DAG_SUB +
                            COOKIE_PATH_SET
                    ),
                )
                addCookie(
                    DOMAIN_GIA,
                    (
                        COOKIE_MITM +
                            mitmCookies +
                            COOKIE_DOMAIN_SET +
                            DOMAIN_GIA +
                            COOKIE_PATH_SET
                    ),
                )
            }

            else ->
                Timber.d("No cookie set for MITM")
        }

        // Runs after all setCookie calls so that the cookies set here are written to persistent
        // storage in one step.
        flushCookie()
    }

    /**
     * Uses the same narrow catch as addCookie.
     */
    private fun flushCookie() {
        try {
            CookieManager.getInstance().flush()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
    }

    /**
     * Ajoute les requestParam au besoin
     */
    fun setRequestParamOnDomain(value: String): String {
        // GIA reuses the Acces Web string. For a matched space whose string is null, the result is
        // "" and not the URL. OTHER returns the URL unchanged, and a blank URL gives "".
        return when (checkDomainUrl(value)) {
            UrlDomain.ACCES_WEB, UrlDomain.GIA ->
                requestParamAW?.normalizeRequestParam(value) ?: ""

            UrlDomain.ACCESD_PARTICULIER ->
                requestParamADP?.normalizeRequestParam(value) ?: ""

            UrlDomain.ACCESD_AFFAIRE ->
                requestParamADA?.normalizeRequestParam(value) ?: ""

            UrlDomain.FCTOEL ->
                requestParamOEL?.normalizeRequestParam(value) ?: ""

            UrlDomain.OTHER ->
                "".normalizeRequestParam(value)

            else -> ""
        }
    }

    /**
     * Determine le domaine de l'URL
     */
    private fun checkDomainUrl(url: String): UrlDomain {
        // Blank covers "" and strings made only of whitespace.
        return if (url.isBlank()) {
            UrlDomain.EMPTY
        } else {
            val uri = Uri.parse(url) ?: return UrlDomain.EMPTY

            // The first match wins, tested in this order; a URL with no host gives OTHER.
            when {
                uri.host?.contains(DOMAIN_ACC_WEB) == true -> {
                    UrlDomain.ACCES_WEB
                }
                uri.host?.contains(DOMAIN_ADP) == true ->
                    UrlDomain.ACCESD_PARTICULIER

                uri.host?.contains(DOMAIN_ADA) == true ->
                    UrlDomain.ACCESD_AFFAIRE

                uri.host?.contains(DOMAIN_FCTOEL) == true ->
                    UrlDomain.FCTOEL

                uri.host?.contains(DOMAIN_GIA) == true -> {
                    UrlDomain.GIA
                }

                else -> UrlDomain.OTHER
            }
        }
    }

    /**
     * Ajoute la chaine de requete a l'URL, precedee d'un "&" (ou "?" si l'URL n'a pas de requete)
     * si elle ne commence pas deja par "&"
     */
    private fun String.normalizeRequestParam(urlToLoad: String): String {
        // The string is appended after an "&" ("?" when the URL has no query) unless it already
        // starts with "&". With "k=v",
        // ".../p?x=1" becomes ".../p?x=1&k=v"; with "&k=v" the text is joined as is. An empty
        // receiver returns the URL unchanged.
        return if (isNotEmpty() && "&".single() != this.first()) {
            "$urlToLoad${if (urlToLoad.contains("?")) "&" else "?"}${this}"
        } else {
            urlToLoad + this
        }
    }

    /**
     * Separe la chaine de requete en cle et valeur
     */
    private fun getFormattedRequestParam(param: String): FormattedRequestParam {
        // "k=v" gives ("k", "v"), "k" gives ("k", ""), "a=b=c" gives ("a", "b"), and "" splits to
        // [""], which trims to empty and gives ("", "").
        val arrayOfRequestParams: Array<String?> = param.split("=".toRegex()).trimTrailingEmpty().toTypedArray()
        return if (arrayOfRequestParams.isEmpty()) {
            FormattedRequestParam("", "")
        } else {
            FormattedRequestParam(arrayOfRequestParams[0].toString(), arrayOfRequestParams.getOrElse(1) { "" }.toString())
        }
    }

    /**
     * Concatener les chaines de requetes au Uri au besoin
     */
    fun appendRequestParamsToUri(uri: Uri): Uri {
        // Unlike setRequestParamOnDomain, GIA falls to the default branch here. For the four
        // matched spaces, the configured string must not be null, because of the non-null
        // assertion.
        val fullUri: String = uri.toString()
        val requestedUri =
            when (checkDomainUrl(fullUri)) {
                UrlDomain.ACCES_WEB ->
                    getFormattedRequestParam(requestParamAW!!)
                UrlDomain.ACCESD_PARTICULIER ->
                    getFormattedRequestParam(requestParamADP!!)
                UrlDomain.ACCESD_AFFAIRE ->
                    getFormattedRequestParam(requestParamADA!!)
                UrlDomain.FCTOEL ->
                    getFormattedRequestParam(requestParamOEL!!)
                else -> FormattedRequestParam()
            }

        // Uri.Builder encodes the key and the value and adds them after any existing query. For
        // example, "k=v" on ".../p?x=1" gives ".../p?x=1&k=v".
        return uri.buildUpon()
            .appendQueryParameter(requestedUri.keyParam, requestedUri.valueParam)
            .build()
    }

    /**
     * Reads the configuration live instead of using the fields cached in init, and is true as soon
     * as any of the four strings is not blank.
     */
    fun isRequestParamSet(): Boolean {
        return AppConfigurationProvider.getInstance().source.ACCESWEB_CHAINE_REQUETE.isNotBlank() ||
            AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_CHAINE_REQUETE.isNotBlank() ||
            AppConfigurationProvider.getInstance().source.ACCESD_AFFAIRE_CHAINE_REQUETE.isNotBlank() ||
            AppConfigurationProvider.getInstance().source.API_REST_CHAINE_REQUETE.isNotBlank()
    }

    fun verifierSwitchWebViewOverlay(context: Context): Boolean {
        return false
    }
}
