/*
 * Data binding adapters fill the account-details views: a TextView gets a balance formatted for
 * the user's language, and two DsdAlert views each get a hold message and a link. Each adapter
 * runs whenever the layout rebinds its attributes, so an alert logs its analytics event on every
 * bind that meets its conditions.
 */
package com.gardebex.mobile.ui.detailscompte.accountdetails

import android.net.Uri
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus
import com.gardebex.mobile.data.local.detailscompte.model.SoldeCompte
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscompte.funds_on_hold.EopFundsOnHoldAnalytic
import com.gardebex.mobile.ui.detailscompte.utils.EOPSoldeFormatter
import com.gardebex.mobile.ui.detailscompte.utils.EopSommaireAnalytic
import com.gardebex.mobile.ui.detailscompte.utils.updateContentDescriptionForTalkback
import com.gardebex.mobile.ui.util.extensions.visible

@BindingAdapter("accountBalance", "codeDevise")
fun setAccountBalance(
    view: TextView,
    soldeCompte: SoldeCompte?,
    codeDevise: CodeDevise?
) {
    // Only a null currency is changed here: US and any other non-null code pass through as given,
    // and null falls back to CA. A null balance still reaches the formatter as null.
    view.text = when(codeDevise){
        CodeDevise.US -> EOPSoldeFormatter.formatAmount(
            PrefsManager.isLangueFrancais(view.context),
            soldeCompte?.montantSoldeCompte,
            codeDevise
        )
        else -> EOPSoldeFormatter.formatAmount(
            PrefsManager.isLangueFrancais(view.context),
            soldeCompte?.montantSoldeCompte,
            codeDevise ?: CodeDevise.CA
        )
    }
    // This runs after the text is set, so the TalkBack description comes from the new balance.
    view.updateContentDescriptionForTalkback()
}

@BindingAdapter("automaticFundsOnHold", "onLinkClick")
fun setAutomaticFundsOnHold(
    view: DsdAlert,
    fundsOnHold: FondsRetenus?,
    action: () -> Unit
) {
    // The alert is shown only when the message is non-empty and the flag is exactly true; a null
    // flag counts as false. This adapter never hides the view.
    if (fundsOnHold != null &&
        !fundsOnHold.messageFondsRetenusAutomatique.isNullOrEmpty() &&
        fundsOnHold.presenceFondsRetenusAutomatique == true
    ) {
        view.visible()
        val linkText = view.context.getString(com.gardebex.mobile.R.string.view_fund_on_hold_link_label)
        view.text = fundsOnHold.messageFondsRetenusAutomatique ?: ""
        // The click handler comes from the layout through the onLinkClick attribute.
        view.setHyperTextLink(linkText) {
            action.invoke()
        }
        EopSommaireAnalytic.fundsOnHoldAlertDisplayed()
    }
}


@BindingAdapter("manualFundsOnHold")
fun setManualFundsOnHoldAmount(view: DsdAlert, fundsOnHold: FondsRetenus?) {
    if (fundsOnHold != null &&
        !fundsOnHold.messageFondsRetenusManuelle.isNullOrEmpty() &&
        fundsOnHold.presenceFondsRetenusManuelle == true
    ) {
        // The gating matches the automatic alert but uses the manual fields. Here the event fires
        // before the view is filled and shown.
        EopFundsOnHoldAnalytic.manualFundsOnHoldAlertDisplayed()

        view.text = fundsOnHold.messageFondsRetenusManuelle ?: ""
        val linkText = view.context.getString(com.gardebex.mobile.R.string.funds_on_hold_manual_hold_contact)
        view.setHyperTextLink(linkText) {
            EopFundsOnHoldAnalytic.manuelFundsOnHoldAlertLinkClicked()
            // The contact_to_call string resource is parsed into a Uri each time the link is
            // clicked.
            Navigate.toFureteurInformationnel(view.context, Uri.parse(view.context.getString(com.gardebex.mobile.R.string.contact_to_call)))
        }
        view.visible()
    }
}
