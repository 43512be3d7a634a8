/*
 * Holds nullable en and fr strings, both null by default, and is Serializable.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class URLWeb(
    val en: String? = null,
    val fr: String? = null
) : Serializable
