/*
 * Holds one member flag that defaults to false when omitted.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InfoMembre(
    val isNonMembre: Boolean = false,
) : Serializable
