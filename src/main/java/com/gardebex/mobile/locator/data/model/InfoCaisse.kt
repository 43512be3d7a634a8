/*
 * Holds spoken languages and a mail address, mapped from the JSON keys "langs" and "mail".
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InfoCaisse(
        @Json(name = "langs") var languesParlees: List<String>?,
        @Json(name = "mail") var mail: String?) : Serializable
