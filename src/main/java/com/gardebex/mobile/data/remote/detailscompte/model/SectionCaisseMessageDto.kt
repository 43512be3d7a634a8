/*
 * Serializable holder for a single optional message code, which defaults to null when absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SectionCaisseMessageDto(
    val code: String? = null,
) : Serializable
