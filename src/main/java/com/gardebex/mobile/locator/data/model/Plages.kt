/*
 * Describes one time range with start and end strings plus two note flags that default to false.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Plages(
        @Json(name = "de") var de: String?,
        @Json(name = "a") var a: String?,
        @Json(name = "note_1") var hasNote1: Boolean = false,
        @Json(name = "note_2") var hasNote2: Boolean = false) : Serializable
