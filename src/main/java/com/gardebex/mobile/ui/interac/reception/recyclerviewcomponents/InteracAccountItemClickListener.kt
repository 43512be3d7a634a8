/*
 * Wraps a lambda so the item layout can call onClick with the tapped account and its position,
 * forwarding both unchanged.
 */
package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import com.gardebex.mobile.data.local.interac.InteracReceptionAccount

class InteracAccountItemClickListener (val clickListener: (receptionAccount:
InteracReceptionAccount, position: Int) -> Unit) {
    fun onClick(receptionAccount: InteracReceptionAccount, position: Int) =
        clickListener(receptionAccount, position)
}
