/*
 * Fetches reload information for a prepaid card, with the API call run inside
 * CreditCardPaasRepository.callWithThrows404.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider

suspend fun loadPrepaidCardReloadInfo(cardNumber: String) = CreditCardPaasRepository.callWithThrows404 {
    ApiProvider.getInstance().creditCardApi.getPrepaidCardReloadInfo(
        cardNumber
    )
}
