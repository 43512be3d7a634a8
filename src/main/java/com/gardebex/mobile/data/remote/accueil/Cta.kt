/*
 * Holds an optional Title2 and an optional Url, both mutable and null by default.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Cta(var title: Title2? = null,
               var url: Url? = null): Serializable
