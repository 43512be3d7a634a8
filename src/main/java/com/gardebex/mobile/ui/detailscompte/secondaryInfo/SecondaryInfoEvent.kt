/*
 * Defines the user actions and errors raised by the secondary account information section. Objects
 * carry no data, while the classes carry the URL, financing type, account holding or card
 * exception needed to handle each one.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

import com.gardebex.mobile.data.local.detailscarte.exceptions.CardDetailsServiceException
import com.gardebex.mobile.data.local.detailscompte.model.DetentionCompte
import com.gardebex.mobile.data.local.detailscompte.model.TypeFinancement

/**
 * Une classe scellée qui représente les différents évènements des informations secondaires
 */
sealed class SecondaryInfoEvent {

    object FundsOnHoldBlockClick : SecondaryInfoEvent()

    /**
     * The url is nullable, so any handler of this click, or of the other events that carry a url,
     * must cope with a missing link.
     */
    class AvailableCreditBlockClick(val url: String?) : SecondaryInfoEvent()

    class AvailableBalanceClick(val typeFinancement: TypeFinancement) : SecondaryInfoEvent()

    class AccountInfoClick(val detentionCompte: DetentionCompte) : SecondaryInfoEvent()

    class AccountPlanClick(val url: String?) : SecondaryInfoEvent()

    object VoidChequeClick : SecondaryInfoEvent()

    object DirectDepositRequestClick : SecondaryInfoEvent()

    class NewCardErrorEvent(val newCardError: CardDetailsServiceException) : SecondaryInfoEvent()

    class DirectDepositARCClick(val url: String?) : SecondaryInfoEvent()

    class DirectDepositRQClick(val url: String?) : SecondaryInfoEvent()

    class DirectDailyBlockClick(val url: String?) : SecondaryInfoEvent()

    class ATMDailyLimitBlockClick(val url: String?) : SecondaryInfoEvent()
}
