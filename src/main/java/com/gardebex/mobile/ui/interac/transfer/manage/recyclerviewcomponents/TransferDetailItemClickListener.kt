/*
 * Wraps a callback so a transfer row can report which order was tapped.
 */
package com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents

import com.gardebex.mobile.data.local.interac.InteracOrder

class TransferDetailItemClickListener(val clickListener: (order: InteracOrder) -> Unit) {
    fun onClick(order: InteracOrder) = clickListener(order)
}
