/*
 * Error payload of type, number and message, each optional and null when absent from the JSON.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SommaireErrorDto(val type: String? = null,
                            val numero: String? = null,
                            val message: String? = null): Serializable
