/*
 * Sends the post-dated invoice payment to the card API and returns the raw Retrofit Response
 * unchecked; payCreditCardPostdateInvoiceRequest wraps it.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.data.remote.ApiProvider

import retrofit2.Response

internal suspend fun payCreditCardPostdateInvoiceCall(
    isDechiffreAvecCorrelationId: Boolean,
    parameters: CreditCardPostdateInvoicePaymentParameters,
): Response<CreditCardInvoicePaymentResponse> {
    // Returns the same response type as the immediate payment, and the parameters are forwarded
    // unchanged.
    return ApiProvider
        .getInstance()
        .creditCardApi
        .payCreditCardPostdateInvoice(
            isDechiffreAvecCorrelationId,
            parameters,
        )
}
