/*
 * Models a legal name as a person's name or a business name, under French JSON keys, and formats
 * it as one uppercase string.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.gardebex.mobile.ui.util.extensions.prependSpaceIfNotEmpy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalNameDto(
    @Json(name = "nomAffaire")
    val businessName: BusinessNameDto? = null,
    @Json(name = "nomParticulier")
    val clientName: ClientNameDto? = null
)

fun LegalNameDto?.getFullLegalName(): String {
    if (this == null) {
        return ""
    }

    return buildString {
        // run returns the builder, which is never null, so companyName is used only when
        // clientName is null; a null DTO gives an empty string.
        clientName?.run {
            append(firstName.orEmpty())
            append(middleName.prependSpaceIfNotEmpy())
            append(lastName.prependSpaceIfNotEmpy())
        } ?: append(businessName?.companyName.orEmpty())
    }.uppercase()
}
