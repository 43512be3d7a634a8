/*
 * Hands a selected new card summary to the activity's launchNewCard.
 */
package com.gardebex.mobile.ui.detailscarte

import com.gardebex.mobile.data.local.detailscarte.CardSummary

internal class OldCardBeingTransferredLinkAction(private val activity: CardDetailsActivity) :
    (CardSummary) -> Unit {
    override fun invoke(newCardSummary: CardSummary) {
        activity.launchNewCard(newCardSummary)
    }
}
