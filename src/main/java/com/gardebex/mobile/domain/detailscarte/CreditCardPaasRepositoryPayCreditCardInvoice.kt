/*
 * Sends a card invoice payment by passing payCreditCardInvoiceCall to
 * CreditCardPaasRepository.callWithThrows404, then reshapes one kind of failure before it leaves.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.domain.exceptions.CardPaymentTimeOutException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException

import java.net.SocketTimeoutException

/**
 * Executes the payment call; a timeout is reported as a card payment timeout.
 */
@Throws(Exception::class)
internal suspend fun payCreditCardInvoiceRequest(
    isDechiffreAvecCorrelationId: Boolean,
    data: CreditCardInvoicePaymentParameters,
): CreditCardInvoicePaymentResponse? {
    return try {
        CreditCardPaasRepository.callWithThrows404 {
            payCreditCardInvoiceCall(
                isDechiffreAvecCorrelationId,
                data,
            )
        }
    } catch (exception: Exception) {
        // Only the direct cause is checked, so a SocketTimeoutException thrown on its own, or
        // nested deeper, takes the else branch.
        if (exception.cause is SocketTimeoutException) {
            // The original exception is dropped, and the timeout leaves as a ServiceException
            // carrying a CardPaymentTimeOutException.
            throw ServiceException(
                "An error occurred with the service call.",
                CardPaymentTimeOutException("Card payment timeout exception"),
            )
        } else {
            // Every other failure propagates unchanged.
            throw exception
        }
    }
}
