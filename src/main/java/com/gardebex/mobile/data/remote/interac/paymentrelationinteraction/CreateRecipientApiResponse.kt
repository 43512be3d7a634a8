/*
 * Holds the relation id returned in the body when a recipient is created.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRecipientApiResponse(
    val relationId: String,
)
