/*
 * Sealed base that gives each advice control a fixed ControlType under that key.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

sealed class AdviceControlType(
    @Json(name = ControlTypeJsonName)
    val type: ControlType
)
