/*
 * Holds string constants and a public array of three domain hosts; the individual domain strings
 * are private and reachable only through DOMAINS.
 */
package com.gardebex.mobile.data.remote.metric

object MetricGAConstants {
    private const val DOMAIN_MOUV = "www.bank.example"
    private const val DOMAIN_MOUV_P = "pvwww.bank.example"
    private const val DOMAIN_MOUV_BLOG = "blogues.bank.example"
    const val NAVIG_MW = "navigMW"
    const val SMD = "SMD"
    const val GACID = "gacid"
    val DOMAINS = arrayOf(
        DOMAIN_MOUV,
        DOMAIN_MOUV_P,
        DOMAIN_MOUV_BLOG,
    )
}
