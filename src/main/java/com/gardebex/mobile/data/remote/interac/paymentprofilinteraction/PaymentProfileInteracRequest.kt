/*
 * Request body for creating or updating a profile: the profile kind plus optional contact details.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProfileInteracRequest(
    val objectType: PaymentProfileConfigurationType,
    val paymentProfile: PaymentProfile? = null
)
