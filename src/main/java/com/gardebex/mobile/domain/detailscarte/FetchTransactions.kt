/*
 * Loads a card's transactions through the credit card API and sorts failures, so callers get
 * either the original exception or a ServiceException carrying a CardTransactionsException.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.exceptions.CardTransactionsException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException

import retrofit2.HttpException

suspend fun loadTransactions(cardNumber: String) = try {
    CreditCardPaasRepository.callWithThrows {
        ApiProvider.getInstance().creditCardApi.getTransactions(
            cardNumber
        )
    }
} catch (e: Exception){
    // HTTP errors other than 401 are reported as an unavailable transactions list
    val exception = when ((e.cause?.cause as? HttpException)?.code()){
        // A null code means the second-level cause is not an HttpException, so the original
        // exception goes up unchanged, as it does for 401.
        null, 401 -> {
            throw e
        }
        else ->  CardTransactionsException(
            e.cause?.message ?: "Transactions list is unavailable"
        )
    }
    throw ServiceException("An error occurred with the service call.", exception)
}
