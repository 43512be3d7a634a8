/*
 * Holds one fixed, read-only set of nine scope strings, starting with the OpenID Connect "openid"
 * and "profile" scopes.
 */
package com.gardebex.mobile.ui.logon

object LogonConstants {

    val smdScopes: Set<String> = setOf(
        "openid",
        "profile",
        "accesd",
        "particulier.carte",
        "particulier.detention",
        "particulier.bancaire",
        "ext.external-customer.ux.portfolio.read",
        "entreprise.detention",
        "entreprise.bancaire")

}
