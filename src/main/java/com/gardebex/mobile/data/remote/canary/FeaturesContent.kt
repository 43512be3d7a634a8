/*
 * Nullable Moshi model for one feature entry; a missing key yields null, and Serializable lets
 * instances travel through Java serialization.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeaturesContent(
    val id: Int? = null,
    val nom: String? = null,
    val description: String? = null,
    val action: String? = null,
    val action_type: String? = null,
    val date_creation: String? = null,
    val nouveaute: Boolean? = null,
) : Serializable
