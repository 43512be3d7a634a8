/*
 * Response body with one optional string, null when the JSON omits it.
 */
package com.gardebex.mobile.data.remote.pdotokenizer.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PDOTokenizerResponse(
    val valeurTokenise: String? = null
)
