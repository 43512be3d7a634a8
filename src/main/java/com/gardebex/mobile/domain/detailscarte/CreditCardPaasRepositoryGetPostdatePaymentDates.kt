package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.PostdatePaymentDatesResponse

/**
 * Produces all the available post date dates.
 */
internal suspend fun loadPostdatePaymentDates(): PostdatePaymentDatesResponse {
    // No catch here: any failure reaches the caller unlogged and unconverted.
    return CreditCardPaasRepository.callWithThrows { getPostdatePaymentDatesCall() }
}
