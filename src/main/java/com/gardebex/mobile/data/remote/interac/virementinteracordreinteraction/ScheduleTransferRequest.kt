/*
 * Request body that pairs the schedule with the transaction details. Moshi serializes it through
 * ScheduleTransferRequestJsonAdapter.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleTransferRequest(
    val scheduleDetails: ScheduleDetails,
    val transactionDetails: TransactionDetails,
)
