/*
 * Pairs one calendar month with the transactions listed under it.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import java.util.Calendar

data class MonthlyTransaction(
        val monthYear: Calendar,
        val transactionList: List<Transaction>
)
