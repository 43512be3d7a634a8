/*
 * Loads the authorized transactions for one identifier from the credit card API, returning them as
 * a single Transaction object.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switching to the IO dispatcher keeps the blocking request off the caller's thread.
 */
internal suspend fun CreditCardPaasRepository.loadAuthorizedTransactions(identifiant: String): Transaction = withContext(Dispatchers.IO) {
    callWithThrows {
        ApiProvider.getInstance().creditCardApi.getAuthorizedTransactions(identifiant)
    }
}
