/*
 * Holds the account plan found under the JSON key forfait, or null when that key is absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountPlanResponseDto(
    @Json(name = "forfait")
    val accountPlanDto: AccountPlanDto? = null,
)
