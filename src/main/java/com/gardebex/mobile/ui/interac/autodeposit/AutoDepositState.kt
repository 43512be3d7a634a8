/*
 * Immutable snapshot of the Interac profile and auto-deposit profile, each null by default.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.autodeposit.InteracAutoDepositProfile

data class AutoDepositState(
    val profileInterac: InteracProfile? = null,
    val autoDepositProfile: InteracAutoDepositProfile? = null
)
