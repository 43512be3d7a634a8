/*
 * Fills a launch intent with the new card summary and the activity's credit card actions. Both
 * values are cast to Serializable, so a value that does not implement it throws
 * ClassCastException.
 */
package com.gardebex.mobile.ui.detailscarte

import android.content.Intent
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import java.io.Serializable

internal class CardDetailsNewCardExtras(private val newCardSummary: CardSummary, private val activity: CardDetailsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("FCTOEL_CREDIT_CARD", newCardSummary as Serializable)
        intent.putExtra("ACTION_CREDIT_CARD", activity.mDataHolder.creditCardActions as Serializable)
    }
}
