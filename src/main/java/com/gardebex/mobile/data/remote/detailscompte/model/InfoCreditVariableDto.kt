/*
 * Carries one optional JSON string, which is null by default when its key is absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoCreditVariableDto(
    val montantSoldeTotalCreditVariable: String? = null
)
