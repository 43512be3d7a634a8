package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class holding the client ID and the return address sent with a logout request.
 * @param clientId The client ID of the application
 * @param returnTo The address to return to
 */
@JsonClass(generateAdapter = true)
data class LogoutRequest(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "returnTo") val returnTo: String
)
