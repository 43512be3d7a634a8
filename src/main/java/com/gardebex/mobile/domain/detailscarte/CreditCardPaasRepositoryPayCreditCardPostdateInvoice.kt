/*
 * Runs the post-dated invoice payment through CreditCardPaasRepository.callWithThrows, not the
 * callWithThrows404 used for the immediate payment, and turns any failure into the exception built
 * by parsePostdatePaymentException.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters

import timber.log.Timber

/**
 * Executes the post dated payment call; failures are logged and converted.
 */
@Throws(Exception::class)
internal suspend fun payCreditCardPostdateInvoiceRequest(
    isDechiffreAvecCorrelationId: Boolean,
    parameters: CreditCardPostdateInvoicePaymentParameters,
): CreditCardInvoicePaymentResponse? {
    try {
        return CreditCardPaasRepository.callWithThrows {
            payCreditCardPostdateInvoiceCall(isDechiffreAvecCorrelationId, parameters)
        }
    } catch (e: Exception) {
        // The original error and its stack are logged here because only the converted exception is
        // rethrown.
        Timber.e(e)
        throw CreditCardPaasRepository.parsePostdatePaymentException(e)
    }
}
