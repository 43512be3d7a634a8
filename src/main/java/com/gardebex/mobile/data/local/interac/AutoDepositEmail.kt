/*
 * Holds the subscription flag and full legal name for an email coordinate, built from its remote
 * DTO by a null-propagating mapper.
 */
package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositEmailDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.getFullLegalName
import java.io.Serializable

data class AutoDepositEmail(
    val isSubscribed: Boolean,
    val fullName: String,
) : Serializable

/**
 * A null DTO yields null rather than a default, so callers must handle absence.
 */
fun AutoDepositEmailDto?.map(): AutoDepositEmail? =
    this?.let {
        AutoDepositEmail(
            isSubscribed = it.isSubscribed,
            fullName = it.legalNameDto.getFullLegalName()
        )
    }
