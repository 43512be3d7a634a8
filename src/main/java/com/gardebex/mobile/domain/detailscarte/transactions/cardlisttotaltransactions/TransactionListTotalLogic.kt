/*
 * Adds up the montantTransaction of every transaction as an exact BigDecimal, logging and stopping
 * at the first amount BigDecimal cannot parse; an empty list gives BigDecimal.ZERO.
 */
package com.gardebex.mobile.domain.detailscarte.transactions.cardlisttotaltransactions

import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import java.math.BigDecimal
import timber.log.Timber

object TransactionListTotalLogic {
	fun getTotalTransactions(transactions: List<Transaction>): BigDecimal {
		var sumOfTransactions = BigDecimal.ZERO
		try {
			for (transaction in transactions) {
				// add returns a new BigDecimal rather than changing the sum in place, so the
				// result is reassigned on each pass.
				sumOfTransactions = sumOfTransactions.add(BigDecimal(transaction.montantTransaction))
			}
		} catch (e: NumberFormatException) {
			Timber.e("TransactionListTotalLogic: Error when parsing amount in BigDecimal")
		}

		// On a parsing error, the amounts summed so far are returned
		return sumOfTransactions
	}
}
