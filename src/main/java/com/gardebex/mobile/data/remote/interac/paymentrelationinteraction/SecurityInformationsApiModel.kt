/*
 * Maps the security question and answer read from the API into the local recipient model, turning
 * absent values into empty strings.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipientSecurityInformations
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityInformationsApiModel(
    val answer: String? = null,
    val question: String? = null
) {
    /**
     * A null answer or question becomes an empty string here, so nulls do not reach the local
     * model.
     */
    fun toInteracRecipientSecurityInformations(): InteracRecipientSecurityInformations =
        InteracRecipientSecurityInformations(
            answer = answer.orEmpty(),
            question = question.orEmpty()
        )
}
