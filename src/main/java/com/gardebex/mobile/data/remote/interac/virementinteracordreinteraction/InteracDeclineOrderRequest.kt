/*
 * Carries one nullable message; it has no default, so callers must supply it.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteracDeclineOrderRequest(
    val message: String?
)
