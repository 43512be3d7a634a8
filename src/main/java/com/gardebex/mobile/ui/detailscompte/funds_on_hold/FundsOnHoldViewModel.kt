/*
 * Holds the on-hold funds figures for a screen and turns its taps into click events. Each amount
 * is read once, at construction, from the nullable fondsRetenus, so it is null whenever
 * fondsRetenus is null. Each on… handler sets one FundsOnHoldClickEvent on onClickEvent for an
 * observer to act on.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.view.View
import androidx.lifecycle.ViewModel
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus
import com.gardebex.mobile.data.local.detailscompte.model.ListeDisponibiliteFonds
import com.gardebex.mobile.ui.util.SingleLiveEvent

class FundsOnHoldViewModel(
    fondsRetenus: FondsRetenus?,
    val codeDevise: CodeDevise?,
) : ViewModel() {
    val onClickEvent = SingleLiveEvent<FundsOnHoldClickEvent>()
    val fundsOnHoldAmount = fondsRetenus?.montantTotalRetenueFondSansRetenueManuelle
    /**
     * Falls back to an empty list, so a null fondsRetenus or a null list still binds as no rows.
     */
    val fundsOnHoldList: List<ListeDisponibiliteFonds> = fondsRetenus?.listeDisponibiliteFonds ?: listOf()
    val fundsDeposited = fondsRetenus?.montantTotalTransitUtilise
    val authorizedTransit = fondsRetenus?.montantTransitAutorise

    fun onLearnMoreClick(view: View) {
        onClickEvent.value = FundsOnHoldClickEvent.LearnMoreClick
    }

    fun onInteracLearnMore(view: View) {
        onClickEvent.value = FundsOnHoldClickEvent.InteractMoreClick
    }

    fun onDepotDirectMore(view: View) {
        onClickEvent.value = FundsOnHoldClickEvent.DepotDirectMoreClick
    }

    fun onAuthorizedTransitClicked(view: View) {
        onClickEvent.value = FundsOnHoldClickEvent.AuthorizedTransitClick
    }
}
