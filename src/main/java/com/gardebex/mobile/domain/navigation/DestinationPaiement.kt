/*
 * Opens the card payment screen, passing the target, the card number and the origin flow as
 * extras.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity

/**
 * Destination paiement
 */
class DestinationPaiement(private val cible: String, private val numeroCarte: String, private val origin : String?) : Navigation {

    override fun navigate(context: Context) {
        val intent = Intent(context, CardDetailsPaymentActivity::class.java)
        intent.putExtra("EXTRA_CARD_DETAILS_NAVIGATION", cible)
        intent.putExtra("EXTRA_CARD_NUMBER", numeroCarte)
        // A null origin is sent as an empty string, so the extra is never null.
        intent.putExtra("EXTRA_ORIGIN_FLOW", origin?:"")
        // This flag is always true on this entry path.
        intent.putExtra("EXTRA_IS_FROM_OLD_LEGACY", true)
        context.startActivity(intent)
    }

    companion object {
        /**
         * These are parameter names kept for callers; navigate does not read them.
         */
        const val PARAM_CIBLE = "cible"
        const val PARAM_NUMERO_CARTE = "numeroCarte"
        const val ORIGIN = "origin"
    }
}
