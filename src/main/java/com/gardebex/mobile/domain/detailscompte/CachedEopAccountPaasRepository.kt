/*
 * Wraps another IEopAccountPaasRepository so the transaction list and the pre-authorized
 * transaction list are fetched once and then served from memory. getCachedEopTransactions reads
 * that memory directly, and the remaining calls pass straight to the wrapped repository. Both
 * caches sit in the companion object, so all instances in the process share them until
 * clearCachedTransactionList is called. The transaction list has its own field, set only from a
 * successful fetch. The pre-authorized list goes through the generic key map and is evicted again
 * when its outcome is not a success.
 */
package com.gardebex.mobile.domain.detailscompte

import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransactionList
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.NoteTransaction
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto
import com.gardebex.mobile.fondations.network.model.Outcome

/**
 * Repository caching EOP transactions and pre-authorized transactions
 * on top of the given repository.
 */
class CachedEopAccountPaasRepository(
    private val repository: IEopAccountPaasRepository
) : IEopAccountPaasRepository {


    companion object {
        @JvmStatic
        private var cachedTransactionList: TransactionList? = null

        private const val KEY_EOP_TRANSACTION_PRE_AUTH = "PreAuthTransactionEop"

        @JvmStatic
        private val cachedMap = HashMap<String, Any>()

        /**
         * Empties both caches, so the next fetchEopTransactions and
         * getTransactionsPreAutoriseeList calls go to the wrapped repository again.
         */
        fun clearCachedTransactionList() {
            cachedTransactionList = null
            if (!cachedMap.isEmpty()) cachedMap.clear()
        }

        /**
         * utility to work with cachedMap cache
         * @param key : key for the cachedMap HashMap
         * @param repositoryFunction : function to retrieve information from repository
         */
        private suspend fun <T : Any> getFromCacheOrRetrieveFromRepository(
            key: String,
            repositoryFunction: suspend () -> T
        ): T {
            // The presence of the key alone counts as a hit, so repositoryFunction is not called;
            // the cast to T relies on each key only ever holding one result type.
            return if (cachedMap.containsKey(key)) {
                cachedMap[key] as T
            } else {
                repositoryFunction().also {
                    // Whatever the repository returns is stored, failures included. Callers that
                    // must not keep a failure remove the key afterwards.
                    cachedMap[key] = it
                }
            }
        }
    }

    override suspend fun getEopAccountDetails(cleChiffree: String?): Outcome<EopAccountData> {
        return repository.getEopAccountDetails(cleChiffree)
    }

    override suspend fun fetchEopTransactions(cleChiffree: String?): Outcome<TransactionList> {
        // Read once into a local so the null check and the returned list are the same reference.
        val transactions = cachedTransactionList

        return if (transactions != null) {
            Outcome.Success(transactions)
        } else {
            repository.fetchEopTransactions(cleChiffree).also {
                // Only a Success fills the cache; for any other outcome it stays null, so the next
                // call asks the repository again.
                cachedTransactionList = (it as? Outcome.Success)?.data
            }
        }
    }

    override fun getCachedEopTransactions(): TransactionList {
        // Never reaches the repository: before a successful fetch or after clearing, a new empty
        // TransactionList is returned.
        return cachedTransactionList ?: TransactionList()
    }

    override suspend fun updateEopTransactionNote(
        transactionId: String?,
        textNote: String?
    ): Outcome<NoteTransaction> {
        return repository.updateEopTransactionNote(transactionId, textNote)
    }

    override suspend fun getTransactionsPreAutoriseeList(noCompte: String?): Outcome<PreAuthTransactionList> {
        return getFromCacheOrRetrieveFromRepository(KEY_EOP_TRANSACTION_PRE_AUTH) {
            repository.getTransactionsPreAutoriseeList(noCompte)
        }.also {
            // Checked on cached and fresh results alike. Because a failure is removed at once,
            // only a Success stays cached, and it is then returned whatever noCompte is passed.
            if (it !is Outcome.Success) cachedMap.remove(KEY_EOP_TRANSACTION_PRE_AUTH)
        }
    }

    override suspend fun fetchEopInteracTransactionDetail(
        accountNumber: String?,
        id: String?,
        transactionDate: String?
    ): Outcome<InteracTransactionDetailDto> {
        return repository.fetchEopInteracTransactionDetail(accountNumber, id, transactionDate)
    }

    override suspend fun fetchEopTransactionDetail(
        accountNumber: String?,
        id: String?,
        transactionDate: String?
    ): Outcome<EopTransactionDetail> {
        return repository.fetchEopTransactionDetail(accountNumber, id, transactionDate)
    }

    override suspend fun hitADPSummary() {
        repository.hitADPSummary()
    }

    override suspend fun searchMoreTransactions(
        cleChiffree: String?,
        eopSearchMoreParameter: String?
    ): Outcome<TransactionList> {
        return repository.searchMoreTransactions(cleChiffree, eopSearchMoreParameter)
    }
}
