/*
 * Fetches new-card details for a card number through the newCardInfoAPI member of ApiProvider, not
 * the creditCardApi that the other loaders call.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.NewCardDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreditCardPaasRepository.loadNewCardInfo(numeroCarte: String): NewCardDetailsResponse = withContext(Dispatchers.IO) {
    callWithThrows {
        ApiProvider.getInstance().newCardInfoAPI.getNewCardInfo(numeroCarte)
    }
}
