/*
 * Carries three optional strings and an optional FinancementCCDto as a JSON model, and every
 * property is null when missing.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancementDisponibleDto(
    val financementDisponible: String? = null,
    val montantDisponible: String? = null,
    val numeroProduit: String? = null,
    val financementCC: FinancementCCDto? = null,
)
