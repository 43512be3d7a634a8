/*
 * Fetches invoice payment data for one card number, passing the Boolean flag unchanged to the
 * credit card API.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.transactions.CreditCardInvoiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreditCardPaasRepository.loadCardPaymentInfo(cardNumber: String, isDechiffreAvecCorrelationId: Boolean): CreditCardInvoiceResponse = withContext(Dispatchers.IO) {
    // This loader wraps its request in callWithThrows404, not the callWithThrows used by the other
    // loaders here.
    callWithThrows404 {
        ApiProvider.getInstance().creditCardApi.getCreditCardPaymentInfo(cardNumber, isDechiffreAvecCorrelationId)
    }
}
