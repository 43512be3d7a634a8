/*
 * Request body carrying one device key, serialized to JSON as devicekey.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRequestBody(@Json(name = "devicekey") val deviceKey: String)
