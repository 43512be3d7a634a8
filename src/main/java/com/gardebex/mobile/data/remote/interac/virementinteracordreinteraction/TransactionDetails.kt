/*
 * Transaction part of a scheduled transfer request, with every field non-null. The auto-deposit
 * coordinate type travels under the JSON key contactInformationType.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetails(
    val accountKey: String,
    val amount: InteracAmount,
    val message: String,
    val relationId: String,
    val transferType: TransferType,
    @Json(name = "contactInformationType")
    val selectedAutoDepositCoordinateType: ContactInformationType,
)
