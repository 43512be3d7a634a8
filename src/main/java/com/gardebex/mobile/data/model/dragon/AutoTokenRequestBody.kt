/*
 * Request body with a single device key, written to JSON under devicekey.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTokenRequestBody(@Json(name = "devicekey") val deviceKey: String)
