/*
 * Request body holding the security answer sent to authenticate an order.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteracOrdreSecurityAnswerRequest(
    val securityAnswer: String
)
