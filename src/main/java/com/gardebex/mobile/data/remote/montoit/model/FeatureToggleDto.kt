/*
 * Serializable key and boolean pair; both fields are nullable and default to null when absent.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeatureToggleDto (
    val key: String? = null,
    val value: Boolean? = null,
): Serializable
