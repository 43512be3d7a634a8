/*
 * Pairs a caisse with its detail record, both optional, so the two are carried together through
 * JSON as one Serializable value.
 */
package com.gardebex.mobile.locator.data.model.montre

import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CaisseEtDetail(
    @Json(name = "caisse") var caisse: CaissePresentation?,
    @Json(name = "caisseDetails") var caisseDetails: CaisseDetailPresentation?
) : Serializable
