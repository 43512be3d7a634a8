/*
 * Loads a card's payment details and accounts into the view model, one suspend call after another.
 * Invoice or reload info is fetched by card kind, and postdate dates only when the invoice allows
 * postdated payment. These are merged into the details and a card summary, and then the cash
 * accounts are fetched and published.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.sommaire.CreditCardLogic

internal suspend fun CardPaymentViewModel.getCreditCardPaymentInformation(
    cardKind: CardKind,
    cardNumber: String
) {
    // Invoice details are fetched only for CC cards. Any other kind leaves
    // invoiceInfo null, which also turns off postdated payment below.
    val invoiceInfo = if (cardKind == CardKind.CC) {
        CreditCardPaasRepository.fetchCardPaymentInfo(
            cardNumber = cardNumber,
            isDechiffreAvecCorrelationId = !isFromOldLegacy
        )
    } else {
        null
    }

    // Reload info is fetched only for CP cards.
    val prepaidReloadInfo = if (cardKind == CardKind.CP) {
        CreditCardPaasRepository.fetchPrepaidCardReloadInfo(cardNumber)
    } else {
        null
    }

    // True only when the invoice info, its postdate block and the flag are all present and true. A
    // null anywhere counts as false.
    val isPostdatedPaymentEnabled =
        invoiceInfo?.infoPaiementPostDate?.isPaiementPostDateDisponible == true

    val postdatePaymentDates = if (isPostdatedPaymentEnabled) {
        CreditCardPaasRepository.getPostdatePaymentDates().dateProchainPostdate
    } else {
        null
    }

    // For a CP card this receives a null invoice, the reload info and null postdate dates.
    val paymentInformation = CreditCardLogic.transformCreditCardPaymentInfo(
        creditCardResponse = invoiceInfo,
        prepaidFactureResponse = prepaidReloadInfo,
        minPostdatePaymentDate = postdatePaymentDates
    )

    // A null infoCarte leaves the masked number, description and financing plan flag null.
    cardSummary = CardSummary(
        encryptedCardNumber = cardNumber,
        maskedCardNumber = paymentInformation.infoCarte?.numeroCarteMasquee,
        longDescription = paymentInformation.infoCarte?.descriptionLongue,
        kind = cardKind,
        indicateurPlanFinancementActif = paymentInformation.infoCarte?.indicateurPlanFinancementActif
    )

    _details.value = paymentInformation

    // Runs after the details are published, so a failure here leaves the new details in place.
    val folioAccounts = CreditCardPaasRepository.fetchCashAccountList()
    _paymentAccounts.value = CreditCardLogic.transformFolioAndCashAccountsFromPaasToPaymentAccounts(
        listResponse = folioAccounts
    )
}
