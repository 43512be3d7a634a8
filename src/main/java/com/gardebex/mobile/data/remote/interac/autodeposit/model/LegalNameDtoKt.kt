@file:JvmName("LegalNameDtoKt")

package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.gardebex.mobile.ui.util.extensions.prependSpaceIfNotEmpy

fun LegalNameDto?.getFullLegalName(): String {
    if (this == null) {
        return ""
    }

    return buildString {
        // The business name is used only when clientName is null. Otherwise run returns the
        // builder, which is never null.
        clientName?.run {
            append(firstName.orEmpty())
            append(middleName.prependSpaceIfNotEmpy())
            append(lastName.prependSpaceIfNotEmpy())
        } ?: append(businessName?.companyName.orEmpty())
    }.uppercase()
}
