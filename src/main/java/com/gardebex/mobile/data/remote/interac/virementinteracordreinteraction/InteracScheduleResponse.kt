/*
 * Response body of the schedule endpoint, holding an optional schedule id.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteracScheduleResponse(
    val scheduleId: String? = null
)
