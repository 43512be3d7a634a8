/*
 * Serializable holder for two URL strings, a description and a type; every property defaults to
 * null.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LinkDto(
        val urlFr: String? = null,
        val urlEn: String? = null,
        val description: String? = null,
        val type: String? = null
): Serializable
