/*
 * Response body wrapping FeaturesContent items; content defaults to an empty list, not null.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeaturesResponse(
    val content: List<FeaturesContent>? = emptyList()
) : Serializable
