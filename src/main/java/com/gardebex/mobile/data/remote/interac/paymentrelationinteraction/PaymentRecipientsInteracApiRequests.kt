/*
 * Serves as the request body for both creating and updating a recipient. Several properties travel
 * under the JSON names given by @Json, and relationId and security default to null.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications
import com.gardebex.mobile.data.local.interac.InteracRecipientSecurityInformations
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRecipientsInteracApiRequests(
    val relationId: String? = null,
    @Json(name = "indicateurFavori") val favoriteIndicator: Boolean,
    @Json(name = "nomRelation") val relationName: String,
    @Json(name = "langueCorrespondance") val language: String,
    val preferencesNotifications: InteracRecipientPreferencesNotifications,
    val security: InteracRecipientSecurityInformations? = null,
)
