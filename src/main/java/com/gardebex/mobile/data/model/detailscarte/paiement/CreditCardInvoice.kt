/*
 * Nullable invoice fields, each null by default, which Moshi reads and writes through a generated
 * adapter for this class.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CreditCardInvoice (
    val devise: String? = null,
    val montant: BigDecimal? = null,
    val numeroCarte: String? = null,
    val nomCarte: String? = null
)
