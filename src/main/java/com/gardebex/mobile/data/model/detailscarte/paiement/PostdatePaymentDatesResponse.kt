/*
 * Holds a single optional string field that defaults to null when it is missing.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostdatePaymentDatesResponse(
    val dateProchainPostdate: String? = null,
)
