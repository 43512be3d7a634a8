/*
 * Names a group and lists its options. A missing "options" key yields an empty list, and "nom" may
 * be null.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupOption(
    @Json(name = "nom") val name: String?,
    @Json(name = "options")
    val options: List<Option> = emptyList(),
) : Serializable
