package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositMobileDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.getFullLegalName

/**
 * A null DTO maps to null; fullName comes from getFullLegalName on legalNameDto.
 */
fun AutoDepositMobileDto?.map() : AutoDepositMobile? =
    this?.let {
        AutoDepositMobile(
            isSubscribed = it.isSubscribed,
            fullName = it.legalNameDto.getFullLegalName()
        )
    }
