/*
 * Holds SITRAN error code strings as compile-time constants.
 */
package com.gardebex.mobile.data.local.detailscarte.exceptions

object ErreurPise {

    /**
     * These three hold only a two-digit prefix, shorter than the full codes below.
     */
    const val SITRAN_01XXXX = "SITRAN.01"
    const val SITRAN_02XXXX = "SITRAN.02"
    const val SITRAN_03XXXX = "SITRAN.03"

    const val SITRAN_000503 = "SITRAN.000503"
    const val SITRAN_000505 = "SITRAN.000505"

    const val SITRAN_011025 = "SITRAN.011025"
}
