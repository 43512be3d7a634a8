/*
 * Gson fills this reply from JSON, mapping French keys to English property names through
 * @SerializedName.
 */
package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null and callers must check
 * before use.
 */
data class PreAvailabilityResponse(
    @SerializedName("statutClavardage")
    val chatStatus: String?,
    @SerializedName("statutPanneClavardage")
    val chatOutageStatus: String?,
    @SerializedName("horaireDestination")
    val destinationSchedules: List<DestinationScheduleResponse>?,
    @SerializedName("nomServiceGmsClavardage")
    val serviceName: String?,
    @SerializedName("mvtTempsEstime")
    val estimatedWaitTime: String?,
    @SerializedName("donneesInteraction")
    val interactionData: InteractionDataResponse?
)
