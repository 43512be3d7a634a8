/*
 * Holds one optional string and is marked for Moshi adapter generation.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LiensReleve(
        val inscription: String? = null
) : Serializable
