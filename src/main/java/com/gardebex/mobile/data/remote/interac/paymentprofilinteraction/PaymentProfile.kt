/*
 * Holds the contact details of a profile; every field is optional and defaults to null.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProfile(
    val interacAlias: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val language: String? = null
)
