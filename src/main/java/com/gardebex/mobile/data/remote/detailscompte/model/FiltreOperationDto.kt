/*
 * Holds three optional lists of strings keyed depot, retrait and virement, each null when its key
 * is absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltreOperationDto(
    val depot: List<String>? = null,
    val retrait: List<String>? = null,
    val virement: List<String>? = null,
)
