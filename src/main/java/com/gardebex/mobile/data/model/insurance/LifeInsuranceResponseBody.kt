/*
 * Holds a life-insurance reply as French and English detention records plus a mutable timestamp.
 * Every property has a default, so keys missing from the JSON fall back to empty records or zero.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LifeInsuranceResponseBody(
        @Json(name = "detentionFr")
        val lifeInsuranceDetentionFr: LifeInsuranceDetention = LifeInsuranceDetention(),
        @Json(name = "detentionEn")
        val lifeInsuranceDetentionEn: LifeInsuranceDetention = LifeInsuranceDetention(),
        var lastUpdatedTimestamp: Long = 0
) : Serializable
