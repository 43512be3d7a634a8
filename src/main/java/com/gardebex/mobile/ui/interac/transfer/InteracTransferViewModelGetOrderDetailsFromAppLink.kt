/*
 * Fetches the detail of the given order id using the RECOVER order context rail.
 */
package com.gardebex.mobile.ui.interac.transfer

import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderContextRail

internal suspend fun InteracTransferViewModel.getOrderDetailsFromAppLink(orderId: String) {
    fetchOrderDetail(orderId, InteracOrderContextRail.RECOVER)
}
