package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

/**
 * Its adapter requires all three fields, and none may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class InteracOrderCancelTransfertRequest(
    val accountKey: String,
    val confirmationNo: String,
    val message: String,
)
