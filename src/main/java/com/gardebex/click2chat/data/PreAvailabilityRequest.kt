/*
 * Request body for the availability call. Gson writes each property under the name given in its
 * SerializedName annotation.
 */
package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

data class PreAvailabilityRequest(
    @SerializedName("contexteInteraction")
    val interactionContext: ContexteInteraction,
    @SerializedName("dateHeureMaintenant")
    val currentTime: String,
    @SerializedName("structureAffaire")
    val businessStructure: List<String>,
)
