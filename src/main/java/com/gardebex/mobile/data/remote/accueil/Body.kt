/*
 * Holds two nullable, mutable strings, fr and en, both null by default.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Body(var fr: String? = null,
                var en: String? = null): Serializable
