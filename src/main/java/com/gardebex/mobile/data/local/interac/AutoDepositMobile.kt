/*
 * Holds the subscription flag and full legal name for a mobile coordinate, built from its remote
 * DTO by a null-propagating mapper.
 */
package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositMobileDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.getFullLegalName
import java.io.Serializable

data class AutoDepositMobile(
    val isSubscribed: Boolean,
    val fullName: String
): Serializable

/**
 * A null DTO yields null rather than a default, so callers must handle absence.
 */
fun AutoDepositMobileDto?.map() : AutoDepositMobile? =
    this?.let {
        AutoDepositMobile(
            isSubscribed = it.isSubscribed,
            fullName = it.legalNameDto.getFullLegalName()
        )
    }
