/*
 * Holds one Interac order as read from JSON, where only id is required and every other field
 * defaults to null, and maps it to the local InteracOrder model; a missing order status is passed
 * to InteracOrderStatus.fromStatus as an empty string.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class OrderDetails(
    val cancellationDetails: InteracCancellationDetails? = null,
    val expirationDate: Date? = null,
    val id: String,
    val orderStatus: String? = null,
    val relation: RelationInterac? = null,
    val transferDetails: TransferDetails? = null,
) {
    fun toInteracOrder(): InteracOrder = InteracOrder(
        id,
        InteracOrderStatus.fromStatus(orderStatus ?: ""),
        expirationDate,
        relation,
        transferDetails,
        cancellationDetails
    )
}
