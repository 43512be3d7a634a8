/*
 * Carries one required device key, mapped to the JSON name devicekey.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "devicekey")
    val deviceKey: String
)
