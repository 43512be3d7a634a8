package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

/**
 * A data transfer object class for a destination schedule response.
 * Strongly typed attributes which correspond to the ones in the response JSON.
 * @constructor Constructs a DestinationScheduleResponse.
 * @property closing The optional closing value.
 * @property opening The optional opening value.
 */
data class DestinationScheduleResponse(
    @SerializedName("fermeture")
    val closing: String?,
    @SerializedName("ouverture")
    val opening: String?
)
