package com.gardebex.mobile.data.database.room.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Biometric configuration data to persist data to storage
 */
@JsonClass(generateAdapter = true)
data class BiometricConfiguration(

    @Json(name = "masked_number")
    val maskedNumber: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "business_site")
    val businessSite: String
)
