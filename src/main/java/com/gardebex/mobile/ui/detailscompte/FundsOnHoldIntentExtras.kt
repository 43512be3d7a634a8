/*
 * Fills an Intent with the held funds and the currency code under fixed keys. Either value may be
 * null. It then sets SCREEN_TO_DISPLAY to the FUNDS_ON_HOLD secondary view.
 */
package com.gardebex.mobile.ui.detailscompte

import android.content.Intent

import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus

internal class FundsOnHoldIntentExtras(private val fondsRetenus: FondsRetenus?, private val codeDevise: CodeDevise?) :
    (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("fondsOnHold", fondsRetenus)
        intent.putExtra("codeDevise", codeDevise)
        intent.putExtra("SCREEN_TO_DISPLAY", EopDetailsActivity.EopSecondaryView.FUNDS_ON_HOLD)
    }
}
