/*
 * Fetches the cash account list from the credit card API; unlike the other loaders here, it takes
 * no argument.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.compte.PaymentAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on the IO dispatcher.
 */
internal suspend fun CreditCardPaasRepository.loadCashAccountList(): List<PaymentAccountResponse> = withContext(Dispatchers.IO) {
    callWithThrows {
        ApiProvider.getInstance().creditCardApi.getCreditCardCashAccounts()
    }
}
