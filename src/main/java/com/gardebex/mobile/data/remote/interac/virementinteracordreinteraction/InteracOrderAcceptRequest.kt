package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

/**
 * Its adapter requires accountKey, so a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class InteracOrderAcceptRequest(
    val accountKey: String,
)
