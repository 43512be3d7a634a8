/*
 * A single process-wide mutable slot for the authorization code from the redirect.
 */
package com.gardebex.mobile.ui.mfa

object AuthorizationCode {
    var code: String? = null
}
