/*
 * Declares the operations on an EOP account: its details, the transaction list and its search,
 * pre-authorized transactions, transaction notes and single-transaction details. Every member
 * except getCachedEopTransactions suspends. All but that one and hitADPSummary return an Outcome,
 * which callers must check for success.
 */
package com.gardebex.mobile.domain.detailscompte

import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransactionList
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.NoteTransaction
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto
import com.gardebex.mobile.fondations.network.model.Outcome

interface IEopAccountPaasRepository {
    // region Accounts
    suspend fun getEopAccountDetails(cleChiffree: String?): Outcome<EopAccountData>
    // endregion

    // region Transactions
    suspend fun fetchEopTransactions(cleChiffree: String?): Outcome<TransactionList>
    /**
     * Not suspending, so it must answer at once; the caching implementation answers from memory,
     * with an empty list when nothing is cached.
     */
    fun getCachedEopTransactions(): TransactionList
    suspend fun updateEopTransactionNote(transactionId: String?, textNote: String?): Outcome<NoteTransaction>
    suspend fun getTransactionsPreAutoriseeList(noCompte: String?): Outcome<PreAuthTransactionList>
    suspend fun fetchEopInteracTransactionDetail(
        accountNumber: String?, id: String?, transactionDate: String?
    ): Outcome<InteracTransactionDetailDto>

    suspend fun fetchEopTransactionDetail(
        accountNumber: String?, id: String?, transactionDate: String?
    ): Outcome<EopTransactionDetail>
    /**
     * Returns Unit, so callers get neither a result nor a failure outcome from it.
     */
    suspend fun hitADPSummary()
    suspend fun searchMoreTransactions(cleChiffree: String?, eopSearchMoreParameter: String?): Outcome<TransactionList>
    // endregion
}
