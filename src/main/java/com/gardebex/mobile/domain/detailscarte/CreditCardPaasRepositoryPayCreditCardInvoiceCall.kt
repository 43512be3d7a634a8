/*
 * Sends the invoice payment to the card API and returns the raw Retrofit Response unchecked;
 * payCreditCardInvoiceRequest wraps it.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.remote.ApiProvider

import retrofit2.Response

internal suspend fun payCreditCardInvoiceCall(
    isDechiffreAvecCorrelationId: Boolean,
    data: CreditCardInvoicePaymentParameters,
): Response<CreditCardInvoicePaymentResponse> {
    // Both arguments are forwarded unchanged, in the same order.
    return ApiProvider
        .getInstance()
        .creditCardApi
        .payCreditCardInvoice(
            isDechiffreAvecCorrelationId,
            data,
        )
}
