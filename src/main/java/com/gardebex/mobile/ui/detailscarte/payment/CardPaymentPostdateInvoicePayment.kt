/*
 * Pays a postdated credit-card invoice through CreditCardPaasRepository and stores the transformed
 * response in the model's _paymentReturn. Any exception from the call is handed to
 * updatePostdatePaymentError. Cleanup in finally runs in both cases: it invalidates caches after a
 * confirmed payment and clears the payment loading flag.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.sommaire.CreditCardLogic

/**
 * Calls payCreditCardPostdateInvoice to payment service.
 */
internal class CardPaymentPostdateInvoicePayment(
    private val parameters: CreditCardPostdateInvoicePaymentParameters,
    private val model: CardPaymentViewModel
) {

    suspend operator fun invoke() {

        try {
            model._paymentReturn.value =
                CreditCardLogic.transformCreditCardInvoicePaymentResponse(
                    CreditCardPaasRepository.payCreditCardPostdateInvoice(
                        parameters,
                        !model.isFromOldLegacy
                    )
                )
        } catch (ex: Exception) {
            model.updatePostdatePaymentError(ex)
        } finally {
            // Caches are invalidated only when the stored response has a non-empty confirmationId;
            // a null response or an empty id skips this step.
            model._paymentReturn.value?.confirmationId?.let { confirmId ->
                if (confirmId.isNotEmpty()) {
                    model.invalidateCaches(model.isPostdatePayment())
                }
            }
            resetPaymentLoadingState()
        }
    }

    private fun resetPaymentLoadingState() {
        // copy(false) sets the first property of the state to false, and a null state stays null.
        model._creditCardInvoicePaymentLoadingState.value =
            model._creditCardInvoicePaymentLoadingState.value?.copy(false)
    }
}
