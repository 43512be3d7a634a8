/*
 * Adds the extras a payment screen reads: a navigation code chosen by card kind, the encrypted
 * card number, and whether a new card is being transferred.
 */
package com.gardebex.mobile.ui.detailscarte

import android.content.Intent
import com.gardebex.mobile.data.local.detailscarte.CardKind

internal class CardDetailsPaymentIntentExtras(private val cardKind: CardKind, private val activity: CardDetailsActivity) : (Intent) -> Unit {
    override fun invoke(intentToAddExtras: Intent) {
        intentToAddExtras.putExtra(
            "EXTRA_CARD_DETAILS_NAVIGATION", when (cardKind) {
                // CC maps to "cct" and CP to "ccp"; any other kind puts a null string.
                CardKind.CC -> "cct"
                CardKind.CP -> "ccp"
                else -> null
            }
        )
        intentToAddExtras.putExtra(
            "EXTRA_CARD_NUMBER",
            activity.mViewModel.cardSummary?.encryptedCardNumber
        )

        val infoCarte =
            activity.mViewModel.details.value?.infoCarte


        intentToAddExtras.putExtra(
            "EXTRA_IS_BEING_TRANSFERED",
            infoCarte?.isNouvelleCarteEnTransfert == true
        )
    }
}
