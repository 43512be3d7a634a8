package com.gardebex.mobile.ui.interac.transfer

/**
 * Fetches the partial recipients and the partial orders, then navigates to the transfers list.
 */
internal suspend fun InteracTransferViewModel.getAllInfoForOrdersWhenIsRedirected(fetchPartialRecipients: suspend () -> Unit) {
    // The recipients are fetched before the orders, and navigation waits for both to finish.
    fetchPartialRecipients()
    this.fetchPartialOrders()
    navigateToVITransfersListFragment()
}
