/*
 * Serializable holder for a user's identifiantUnique and statut strings, both defaulting to null.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeaturesUserStatus(
    val identifiantUnique: String? = null,
    val statut: String? = null
) : Serializable
