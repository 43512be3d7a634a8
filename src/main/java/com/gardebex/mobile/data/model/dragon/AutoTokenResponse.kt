/*
 * Response holding one autotoken string, which its adapter requires to be present and non-null.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoTokenResponse(@Json(name = "autotoken") val autoToken: String)
