/*
 * Fetches one card's details by card number from the credit card API.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.CardDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreditCardPaasRepository.loadCardInfo(numeroCarte: String): CardDetailsResponse = withContext(Dispatchers.IO) {
    // Whatever callWithThrows returns for the request becomes this function's result.
    callWithThrows {
        ApiProvider.getInstance().creditCardApi.getCreditCardDetails(numeroCarte)
    }
}
