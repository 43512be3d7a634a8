/*
 * Groups two optional nested DTOs and a nullable Boolean, each of which is null when its key is
 * absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitesDto(
    val limitePaiementDirect: LimitePaiementDirectDto? = null,
    val limiteRetraitGuichet: LimiteRetraitGuichetDto? = null,
    val permissionModificationLimite: Boolean? = null
)
