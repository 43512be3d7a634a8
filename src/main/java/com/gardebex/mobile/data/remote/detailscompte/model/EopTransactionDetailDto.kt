/*
 * Holds a transaction detail response of two optional parts, null by default, bound to the JSON
 * keys "detailTransactionCaisse" and "listeSwitch".
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EopTransactionDetailDto(
    @Json(name = "detailTransactionCaisse")
    val eopTransactionDetailInfo: EopTransactionDetailInfoDto? = null,
    @Json(name = "listeSwitch")
    val switchList: ListeSwitchDto? = null
)
