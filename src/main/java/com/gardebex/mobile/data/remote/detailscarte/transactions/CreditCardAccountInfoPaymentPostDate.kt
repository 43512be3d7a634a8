/*
 * Holds one optional flag that Moshi reads from and writes to JSON.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardAccountInfoPaymentPostDate(
    val isPaiementPostDateDisponible: Boolean? = null
)
