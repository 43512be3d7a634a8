/*
 * Holds app-wide flags and a domain whitelist. uriHostAuthorized parses a string with
 * android.net.Uri and checks its host against the listed domains.
 */
package com.gardebex.mobile.data.local.util

import android.net.Uri

import java.util.Locale

object Constants {
    val IS_FLAVOR_GARDEBEX = "gardebex".lowercase(Locale.ROOT).contains("gardebex")

    const val IS_VERSION_RELEASE = true

    private val domainsWhiteList = listOf("gardebex.com",
                                          "desjardinsassurances.com",
                                          "desjardinsgeneralinsurance.com",
                                          "desjardinsassurancesgenerales.com",
                                          "lapersonnelle.com",
                                          "thepersonal.com",
                                          "desjardinsassurancevie.com",
                                          "desjardinslifeinsurance.com")

    // A relative URI (no scheme and no host) is accepted; otherwise the host must be a whitelisted domain or one of its subdomains.
    fun uriHostAuthorized(value: String?): Boolean {
        // A null input skips the block and returns false.
        value?.let { uri ->
            val parsedUri = Uri.parse(uri)
            // With no host, only a string without a scheme passes: "/help" is accepted, "tel:123"
            // is not.
            val host = parsedUri.host ?: return parsedUri.scheme == null
            return domainsWhiteList.any { domainName ->
                host == domainName || host.endsWith(".$domainName")
            }
        } ?: return false
    }
}
