package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositEmailDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.getFullLegalName

/**
 * A null DTO maps to null; fullName comes from getFullLegalName on legalNameDto.
 */
fun AutoDepositEmailDto?.map(): AutoDepositEmail? =
    this?.let {
        AutoDepositEmail(
            isSubscribed = it.isSubscribed,
            fullName = it.legalNameDto.getFullLegalName()
        )
    }
