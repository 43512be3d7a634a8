/*
 * Holds mutable nullable fr and en strings, null by default, and is Serializable.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Url(
    var fr: String? = null,
    var en: String? = null
) : Serializable
