/*
 * Holds nullable en and fr strings that default to null, serialised as JSON by
 * URLMobileJsonAdapter.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class URLMobile(
    val en: String? = null,
    val fr: String? = null
) : Serializable
