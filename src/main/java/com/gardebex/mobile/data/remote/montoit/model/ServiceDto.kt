/*
 * One entry of the home response's radars list, with three optional strings defaulting to null.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class ServiceDto(
    val type: String? = null,
    val status: String? = null,
    val url: String? = null
) : Serializable
