/*
 * Merges the query parameters of a target Uri into a source Uri. It returns null unless scheme,
 * host and path match and the port check passes. If they pass, the source is rebuilt with its
 * query cleared.
 */
package com.gardebex.mobile.gia.domain

import android.net.Uri
import com.gardebex.mobile.gia.util.equalHost
import com.gardebex.mobile.gia.util.equalScheme

// The goal is to merge the query parameters of two Uri into a new Uri.
object UriQueryParametersLogic {

    private const val HTTPS_PORT = 443
    private const val HTTP_PORT = 80

    // The update of the parameters is possible if both Uri match.
    fun updateQueryParameters(uriSource: Uri, uriTarget: Uri): String? {
        if (validateUri(uriSource, uriTarget) && validatePort(uriSource, uriTarget)) {
            val uriBuilder = uriSource.buildUpon().clearQuery()
            // The union keeps the source's names first, then any new names from the target, so
            // source ?a=1&b=2 with target ?b=3&c=4 gives a=1&b=3&c=4.
            val queryParametersNames = uriSource.queryParameterNames.union(uriTarget.queryParameterNames)

            for (queryParameterName in queryParametersNames) {
                // The target wins whenever its value is non-null, even if empty. Repeated names
                // keep only their first value.
                if (uriTarget.getQueryParameter(queryParameterName) == null) {
                    uriBuilder.appendQueryParameter(queryParameterName, uriSource.getQueryParameter(queryParameterName))
                } else {
                    uriBuilder.appendQueryParameter(queryParameterName, uriTarget.getQueryParameter(queryParameterName))
                }
            }
            return uriBuilder.build().toString()
        }
        return null
    }


    fun validateUri(uriToChange: Uri, uri: Uri) =
        uriToChange.equalScheme(uri) && uriToChange.equalHost(uri) && uriToChange.path == uri.path

    /**
     * Only the source's port is checked for being the default. Source http with port -1 or 80
     * accepts any target port; otherwise the ports must be equal.
     */
    fun validatePort(uriToChange: Uri, uri: Uri) =
        isDefaultHttpPort(uriToChange) || isDefaultHttpsPort(uriToChange) || uriToChange.port == uri.port

    fun isDefaultHttpPort(uri: Uri) =
        uri.normalizeScheme().scheme == "http"
            && (uri.port == HTTP_PORT || uri.port == -1)

    fun isDefaultHttpsPort(uri: Uri) =
        uri.normalizeScheme().scheme == "https"
            && (uri.port == HTTPS_PORT || uri.port == -1)
}
