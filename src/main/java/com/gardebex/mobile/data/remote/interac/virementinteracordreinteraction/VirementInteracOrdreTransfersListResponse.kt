/*
 * Holds the orders of a transfers list response, empty when "orders" is absent.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirementInteracOrdreTransfersListResponse(
    val orders: List<OrderDetails> = emptyList(),
)
