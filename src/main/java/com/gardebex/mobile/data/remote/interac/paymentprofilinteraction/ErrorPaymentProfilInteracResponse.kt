/*
 * Holds the code and message from an error body; both default to empty strings when omitted.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorPaymentProfilInteracResponse(
    val errorCode: String? = "",
    val message: String? = ""
)
