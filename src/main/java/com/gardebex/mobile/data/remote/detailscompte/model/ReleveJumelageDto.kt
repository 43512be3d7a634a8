/*
 * Holds one optional Boolean, read from the JSON key indicateurReleveEnligne and null when absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReleveJumelageDto(

    @Json(name = "indicateurReleveEnligne")
    val isSubscribedToOnlineStatement: Boolean? = null

)
