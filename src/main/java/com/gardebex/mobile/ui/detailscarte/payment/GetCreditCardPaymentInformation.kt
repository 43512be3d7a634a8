package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.sommaire.CreditCardLogic

internal suspend fun CardPaymentViewModel.getCreditCardPaymentInformation(
    cardKind: CardKind?,
    cardNumber: String
) {
    // Invoice details are fetched only for CC cards. Any other kind, or a null kind, leaves
    // invoiceInfo null, which also turns off postdated payment below.
    val invoiceInfo = if (cardKind == CardKind.CC) {
        CreditCardPaasRepository.fetchCardPaymentInfo(
            cardNumber = cardNumber,
            validateDisponibiliteSolde = !isFromOldLegacy
        )
    } else {
        null
    }

    // Reload info is fetched only for CP cards, so a null cardKind fetches neither source.
    val prepaidReloadInfo = if (cardKind == CardKind.CP) {
        CreditCardPaasRepository.fetchPrepaidCardReloadInfo(cardNumber)
    } else {
        null
    }

    val isPostdatedPaymentEnabled =
        invoiceInfo?.infoPaiementPostDate?.isPaiementPostDateDisponible == true

    // Postdate dates are requested only when the invoice marks postdated payment as available.
    // Otherwise null reaches the transform.
    val postdatePaymentDates = if (isPostdatedPaymentEnabled) {
        CreditCardPaasRepository.getPostdatePaymentDates().dateProchainPostdate
    } else {
        null
    }

    val paymentInformation = CreditCardLogic.transformCreditCardPaymentInfo(
        creditCardPaymentInfoResponse = invoiceInfo,
        prepaidCardReloadInfoResponse = prepaidReloadInfo,
        postdatePaymentDate = postdatePaymentDates
    )

    cardSummary = CardSummary(
        number = cardNumber,
        maskedNumber = paymentInformation.infoCarte?.numeroCarteMasquee,
        name = paymentInformation.infoCarte?.descriptionLongue,
        cardKind = cardKind,
        isLinked = paymentInformation.infoCarte?.indicateurPlanFinancementActif
    )

    _details.value = paymentInformation

    // Accounts load after the details are published, so a failure here leaves the details set and
    // the accounts unchanged.
    val folioAccounts = CreditCardPaasRepository.fetchCashAccountList()
    _paymentAccounts.value = CreditCardLogic.transformFolioAndCashAccountsFromPaasToPaymentAccounts(
        paasCashAccounts = folioAccounts
    )
}
