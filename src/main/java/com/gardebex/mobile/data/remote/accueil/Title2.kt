/*
 * Holds the same two mutable nullable strings as Title, fr and en, both defaulting to null.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Title2(
    var fr: String? = null,
    var en: String? = null
) : Serializable
