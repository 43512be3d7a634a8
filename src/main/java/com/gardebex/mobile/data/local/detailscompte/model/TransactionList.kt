/*
 * Builds a list of monthly buckets from a raw cash-section response. The secondary constructor
 * first throws if the response carries a message code. It then maps each raw entry to a
 * Transaction subtype chosen by its detail type. Finally it groups the results month by month,
 * walking back from the current month or from the latest future-dated transaction.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.net.Uri
import com.gardebex.mobile.data.remote.detailscompte.model.TransactionCaisseDto
import com.gardebex.mobile.data.remote.detailscompte.model.TypeDetailEopTransaction
import com.gardebex.mobile.data.remote.detailscompte.model.UserExperienceType
import com.gardebex.mobile.fondations.util.coroutine.SuccessWithErrorMessageServiceException
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The class is itself the list of MonthlyTransaction, so the constructor fills it with addAll. The
 * three properties carry response-wide flags.
 */
class TransactionList(
    val eopTransactionSearchEnabled: Boolean = false,
    val userExperienceType: UserExperienceType = UserExperienceType.TYPICAL,
    val listOfSynonyms: List<Synonyms> = emptyList(),
) : ArrayList<MonthlyTransaction>() {
    constructor(transactionsDto: TransactionCaisseDto) : this(
        transactionsDto.listeSwitch?.detailCompteBancaireEopRecherche == true,
        when (transactionsDto.sectionCaisse?.userExperienceType) {
            // Only the ATYPICAL code maps to ATYPICAL; a null section or any other value gives
            // TYPICAL.
            UserExperienceType.ATYPICAL.type -> UserExperienceType.ATYPICAL
            else -> UserExperienceType.TYPICAL
        },
        transactionsDto.sectionCaisse?.listOfSynonyms?.map() ?: emptyList()
    ) {
        // Runs before any mapping, so a response with a message code never yields a partial list.
        checkErrorMessageList(transactionsDto)

        val mappedTransactions = ArrayList(transactionsDto.sectionCaisse?.transactionListe?.map { rawTransaction ->
            when (rawTransaction.typeDetailTransaction) {
                in listOf(TypeDetailEopTransaction.GENERIC.type, TypeDetailEopTransaction.CHEQUE.type) -> GenericTransaction(
                    transactionDto = rawTransaction,
                    transactionDetailInfo = TransactionDetailInfo.mapFromRawTransaction(rawTransaction),
                    allowAccessToDetail = transactionsDto.listeSwitch?.genericTransaction == true
                )
                // A rebate entry without a URL falls back to a plain Transaction.
                TypeDetailEopTransaction.RISTOURNE.type -> rawTransaction.url?.let { url ->
                    EopRistourne(
                        transactionDto = rawTransaction,
                        url = Uri.parse(url)
                    )
                } ?: Transaction(rawTransaction)
                TypeDetailEopTransaction.RECEPTION_VIREMENT_INTERACT.type -> ReceptionVirementInteract(
                    transactionDto = rawTransaction,
                    transactionDetailInfo = TransactionDetailInfo.mapFromRawTransaction(rawTransaction),
                )
                else -> Transaction(rawTransaction)
            }
        } ?: emptyList())
        // The start month is fixed before grouping because mapMonthlyTransaction consumes
        // mappedTransactions.
        val startingCalendar = getInitialCalendar(mappedTransactions)
        // A missing month count becomes 0, which returns an empty list even when transactions
        // exist.
        addAll(mapMonthlyTransaction(
            mappedTransactions,
            transactionsDto.sectionCaisse?.nbrMoisRecherches ?: 0,
            startingCalendar
        ))
    }

    companion object {
        private fun checkErrorMessageList(transactionsDto: TransactionCaisseDto) {
            // Only the first non-null message code is thrown; messages without a code are ignored.
            transactionsDto.sectionCaisse?.messages?.mapNotNull { it.code }?.firstOrNull()?.let { errorMessageCode ->
                throw SuccessWithErrorMessageServiceException(errorMessageCode)
            }
        }

        // Groups transactions by month, walking back one month per step from the given calendar
        private fun mapMonthlyTransaction(
            transactionList: ArrayList<Transaction>,
            monthNumber: Int,
            monthYearCalendar: Calendar = GregorianCalendar(),
            monthlyTransactionList: ArrayList<MonthlyTransaction> = arrayListOf()
        ): List<MonthlyTransaction> {
            // The recursion stops early once every transaction has been placed. Starting at month
            // M with monthNumber 3 gives buckets M, M-1 and M-2, any of which may be empty.
            // Transactions older than the last bucket are dropped.
            if (transactionList.isEmpty() || monthNumber <= 0) return monthlyTransactionList
            val searchingMonth = monthYearCalendar[Calendar.MONTH]
            val searchingYear = monthYearCalendar[Calendar.YEAR]
            val currentMonthTransactions = transactionList.filter {
                it.transactionDate[Calendar.YEAR] == searchingYear &&
                        it.transactionDate[Calendar.MONTH] == searchingMonth
            }
            // Removing matched entries shrinks the list, letting the empty check end the recursion
            // early.
            transactionList.removeAll(currentMonthTransactions.toSet())
            // The clone is needed because the same calendar is moved back a month on the next
            // line.
            monthlyTransactionList.add(MonthlyTransaction(monthYearCalendar.clone() as Calendar, currentMonthTransactions))
            monthYearCalendar.add(Calendar.MONTH, -1)
            return mapMonthlyTransaction(transactionList, monthNumber - 1, monthYearCalendar, monthlyTransactionList)
        }

        private fun getInitialCalendar(transactionList: List<Transaction>): Calendar {
            val currentDate: Calendar = GregorianCalendar()
            val latestTransaction = transactionList.maxByOrNull { it.transactionDate.timeInMillis }

            // A transaction dated after now becomes the start month, so it lands in the first
            // bucket instead of being skipped.
            return if (latestTransaction != null && currentDate.timeInMillis < latestTransaction.transactionDate.timeInMillis) {
                latestTransaction.transactionDate.clone() as Calendar
            } else {
                currentDate
            }
        }

        /**
         * Flattens the buckets back into one transaction list, newest month first.
         */
        fun TransactionList.getRawTransaction(): List<Transaction> =
            mapNotNull { it.transactionList.toList() }.flatten()
    }
}
