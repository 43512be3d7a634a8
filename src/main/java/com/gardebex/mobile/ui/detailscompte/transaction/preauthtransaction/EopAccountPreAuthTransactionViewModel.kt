/*
 * Loads pre-authorised transactions from the repository and publishes them as one list of card
 * items for the fragment to render. A success becomes a title header, one body row per transaction
 * and an empty footer. An Outcome.Error becomes a single error cell carrying the error code. Any
 * exception thrown in the coroutine reaches fullPageExceptionHandler, which also replaces the list
 * with a single error cell. The repository and the dispatcher can both be replaced through the
 * constructor.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.domain.detailscompte.CachedEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.ui.cardlist.CardListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the pre-authorized transaction list screen
 */
class EopAccountPreAuthTransactionViewModel(
    internal val repository: IEopAccountPaasRepository =
        CachedEopAccountPaasRepository(EopAccountPaasRepository),
    private val backgroundContext: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {


    /**
     * The mutable backing field is private; the fragment only sees the read-only LiveData, so this
     * view model is the only writer.
     */
    private val _cardListItem = MutableLiveData<List<CardListItem>>()
    val cardListItem: LiveData<List<CardListItem>>
        get() = _cardListItem

    fun getPreAuthTransactionList(numeroCompte: String) {
        viewModelScope.launch(fullPageExceptionHandler) {
            // Only the repository call moves to backgroundContext. The result comes back on
            // viewModelScope's main dispatcher, where setting LiveData.value directly is allowed.
            val outcome = withContext(backgroundContext) {
                repository.getTransactionsPreAutoriseeList(numeroCompte)
            }

            when (outcome) {
                is Outcome.Success -> {
                    _cardListItem.value = mapPreAuthToCardList(outcome.data.preAuthTransactions)
                }
                is Outcome.Error -> {
                    // takeIf turns an empty code into null, so the cell gets either a real code or
                    // no code.
                    val errorCode = outcome.piseErrorCode().takeIf { it.isNotEmpty() }
                    _cardListItem.value = listOf(CardListItem.ErrorCell(errorCode))
                }
            }
        }
    }

    private fun mapPreAuthToCardList(preAuthList: List<PreAuthTransaction>): List<CardListItem> {
        val list = mutableListOf<CardListItem>()

        /* SECTION HEADER */
        list.add(CardListItem.StringResTitleHeader(R.string.eop_pre_auth_list))

        /* TRANSACTION ROWS */
        val listSize = preAuthList.size
        // Every row except the last keeps its bottom space. With three transactions, indices 0 and
        // 1 get VISIBLE and index 2 gets GONE. An empty input yields just the header and the
        // footer.
        preAuthList.mapIndexed { index: Int, preAuthTransaction: PreAuthTransaction ->
            PreAuthTransactionBody(
                transaction = preAuthTransaction,
                bottomSpaceVisibility = if (index < listSize - 1) View.VISIBLE else View.GONE
            )
        }.let { list.addAll(it) }

        /* BOTTOM SPACE */
        list.add(CardListItem.EmptyFooter)

        return list
    }

    /**
     * Catches exceptions the launched coroutine does not handle, such as a throwing repository or
     * mapping. Unlike the Outcome.Error path, it shows an error cell with no code.
     */
    private val fullPageExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showDsdErrorAlert()
                                                                     }

    internal fun showDsdErrorAlert() {
        _cardListItem.value = listOf(
            CardListItem.ErrorCell()
                                    )
    }


}
