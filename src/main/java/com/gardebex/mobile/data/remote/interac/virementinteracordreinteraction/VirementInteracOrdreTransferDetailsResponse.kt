/*
 * Wraps a list of order details and turns its first entry into an InteracOrder, ignoring any
 * further entries.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirementInteracOrdreTransferDetailsResponse(
    val orders: List<OrderDetails> = emptyList(),
) {
        /**
         * Returns null when orders is empty, which is its default. Otherwise it copies the first
         * order's fields and passes a null orderStatus to fromStatus as an empty string.
         */
        fun toInteracOrder(): InteracOrder? {
            val firstOrder = orders.firstOrNull()
            return firstOrder?.let {
                InteracOrder(
                    id = it.id,
                    orderStatus = InteracOrderStatus.fromStatus(it.orderStatus.orEmpty()),
                    expirationDate = it.expirationDate,
                    relation = it.relation,
                    transferDetails = it.transferDetails,
                    cancellationDetails = it.cancellationDetails
                )
            }
        }
}
