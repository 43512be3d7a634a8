/*
 * Converts a deserialized order, whose fields may all be null, into the local InteracOrder model.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class VirementInteracOrder(
    val id: String? = null,
    val orderStatus: String? = null,
    val expirationDate: Date? = null,
    val relation: RelationInterac? = null,
    val transferDetails: TransferDetails? = null,
    val cancellationDetails: InteracCancellationDetails? = null
) : Serializable {
        /**
         * A null id becomes an empty string, and a null orderStatus is passed to
         * InteracOrderStatus.fromStatus as an empty string. The date, relation and detail objects
         * pass through unchanged, including nulls.
         */
        fun toInteracOrder(): InteracOrder {
            return InteracOrder(
                id = id.orEmpty(),
                orderStatus = InteracOrderStatus.fromStatus(orderStatus.orEmpty()),
                expirationDate = expirationDate,
                relation = relation,
                transferDetails = transferDetails,
                cancellationDetails = cancellationDetails
            )
        }
}
