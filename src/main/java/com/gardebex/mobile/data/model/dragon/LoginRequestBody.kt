/*
 * Holds the login request fields, and @Json maps them to lowercase JSON keys. ni and bcn may be
 * null, but every other field is a required non-null string.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestBody(
    @Json(name = "partnerkey") val partnerKey: String,
    @Json(name = "appcode") val appCode: String,
    @Json(name = "devicetype") val deviceType: String,
    @Json(name = "devicename") val deviceName: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "ni") val numeroIndividu: String?,
    @Json(name = "province") val province: String,
    @Json(name = "language") val language: String,
    @Json(name = "bcn") val numeroIndividuNext: String?
)
