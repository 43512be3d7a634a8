/*
 * Holds one payment's source account as six optional strings. Each one defaults to null when it is
 * missing from the JSON.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginAccount(
    val codeService: String? = null,
    val numeroFolio: String? = null,
    val numeroInstitutionFinanciere: String? = null,
    val numeroService: String? = null,
    val numeroTransit: String? = null,
    val numeroCompte: String? = null,
)
