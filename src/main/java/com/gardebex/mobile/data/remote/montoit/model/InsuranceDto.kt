/*
 * Serializable insurance record holding an id, a name, an address list and a url, all nullable and
 * defaulting to null.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InsuranceDto (
    val policyId: String? = null,
    val name: String? = null,
    val addresses: List<String>? = null,
    val url: String? = null,
): Serializable
