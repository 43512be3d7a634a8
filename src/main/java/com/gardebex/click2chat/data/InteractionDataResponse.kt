/*
 * Gson model of interaction statistics; both fields are nullable strings taken from the annotated
 * JSON keys.
 */
package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

data class InteractionDataResponse(
    @SerializedName("MVT_INTERVALLE_TEMPS_ESTIME")
    val estimatedWaitingTime: String?,
    @SerializedName("STAT_STATAGENTSTOTAL")
    val numberOfAgentAvailable: String?
)
