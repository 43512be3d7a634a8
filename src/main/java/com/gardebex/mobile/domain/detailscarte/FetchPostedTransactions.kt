/*
 * Fetches a card's posted transactions from the credit card API, run inside
 * CreditCardPaasRepository.callWithThrows.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider

suspend fun loadPostedTransactions(identifiant: String) =
    CreditCardPaasRepository.callWithThrows {
        ApiProvider.getInstance().creditCardApi.getPostedTransactions(
            identifiant
        )
    }
