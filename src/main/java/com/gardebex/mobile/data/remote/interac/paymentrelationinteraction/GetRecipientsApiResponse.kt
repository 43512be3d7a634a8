/*
 * Holds one page of recipients with its count and maps each raw entry to an InteracRecipient.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRecipientsApiResponse(
    val count: Int? = 0,
    val paymentRelations: List<RecipientApiModel>? = emptyList(),
) {
    /**
     * A null list yields an empty list, and the mapping is redone on every read.
     */
    val interactRecipientList: List<InteracRecipient>
        get() = paymentRelations?.map {
            it.toInteracRecipient()
        } ?: emptyList()
}
