/*
 * Shared analytics vocabulary for the account details screen: screen name, event category, action
 * labels and attribute keys.
 */
package com.gardebex.mobile.ui.detailscompte.utils

abstract class EopAnalytic{
    val eopDetailsScreenName = "Details EOP"
    /**
     * Open so that subclasses can report under another category or product type.
     */
    open val eventCategory = "Details EOP"
    val displayEventAction = "Affichage"
    val filterEventAction = "Filtre"
    val searchEventAction = "Moteur de recherche"
    val technicalErrorEventAction = "erreur technique"
    val userErrorEventAction = "erreur utilisateur"

    open val typeProduit = "EOP"
    val extraAttribut2 = "extraAttribut2"
    val messageErreurAttribut = "messageErreur"
    val transactionType = "typeTransaction"
}
