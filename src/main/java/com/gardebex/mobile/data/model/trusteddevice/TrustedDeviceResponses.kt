package com.gardebex.mobile.data.model.trusteddevice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * Entity class holding the ID of a trusted device.
 *
 * @param deviceId The ID associated to the trusted device
 * @param syncExpiration The next synchronization date
 *
 * @constructor Create empty Trusted device responses
 */
@JsonClass(generateAdapter = true)
data class TrustedDeviceResponses(
    @Json(name = "id")
    val deviceId: String? = null,
    @Json(name = "prochaineSynchro")
    val syncExpiration: Date? = null
) : Serializable {
}
