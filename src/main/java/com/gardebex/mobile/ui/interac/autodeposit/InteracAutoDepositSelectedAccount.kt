/*
 * Pairs a selected reception account with its adapter row position, so the list can redraw its
 * selection.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import com.gardebex.mobile.data.local.interac.InteracReceptionAccount

data class InteracAutoDepositSelectedAccount(
    val account: InteracReceptionAccount,
    val position: Int
)
