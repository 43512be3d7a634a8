/*
 * Declares the shape of the home response body, mapping French JSON keys such as parcoursActifs,
 * prets and marges onto English property names; every property is nullable and defaults to null,
 * so absent keys simply stay null.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class MyHomeResponseDto(
    val links: List<LinkDto>? = null,
    @Json(name = "parcoursActifs") val currentGoals: List<String>? = null,
    val toggles: List<FeatureToggleDto>? = null,
    @Json(name = "prets") val mortgages: List<MortgageDto>? = null,
    @Json(name = "marges") val linesOfCredit: List<LineOfCreditDto>? = null,
    @Json(name = "assurances") val insurances: List<InsuranceDto>? = null,
    val radars: List<ServiceDto>? = null,
    @Json(name = "eligibleRHN") val eligibleForRHN: Boolean? = null,
    @Json(name = "eligibleSoumissionDAG") val eligibleForInsurance: Boolean? = null
): Serializable
