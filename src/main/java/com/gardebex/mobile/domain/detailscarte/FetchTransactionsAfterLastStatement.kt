/*
 * Loads a card's transactions since its last statement and handles failures as loadTransactions
 * does: a 401 or a non-HTTP failure is rethrown as is, and other HTTP codes are wrapped.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.exceptions.CardTransactionsException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException

import retrofit2.HttpException

suspend fun loadTransactionsAfterLastStatement(cardNumber: String) =
    try {
        CreditCardPaasRepository.callWithThrows {
            ApiProvider.getInstance().creditCardApi.getTransactionsAfterLastStatement(
                cardNumber
            )
        }
    } catch (e: Exception) {
        // HTTP errors other than 401 are reported as an unavailable transactions list
        val exception = when ((e.cause?.cause as? HttpException)?.code()) {
            null, 401 -> {
                throw e
            }
            else ->  CardTransactionsException(
                e.cause?.message ?: "Transactions list is unavailable"
            )
        }
        // For example, a 500 at e.cause.cause yields a ServiceException whose cause is a
        // CardTransactionsException with e.cause's message.
        throw ServiceException("An error occurred with the service call.", exception)
    }
