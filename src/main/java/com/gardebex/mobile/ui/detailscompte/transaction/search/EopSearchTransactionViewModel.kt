/*
 * Loads the cached account transactions, hands them and their synonyms to
 * EopSearchTransactionLogic, and publishes the suggestion list through a StateFlow while one-shot
 * events go through a SingleLiveEvent. Loading starts in the constructor and emits Initializing,
 * then Initialized, so the screen can show a loader around it. After that, each keyword change or
 * suggestion click starts a new search job and cancels the previous one, so only the latest
 * keyword's result reaches the UI state. A blank keyword shows the stored initial suggestions
 * instead of a search result.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.transaction.search.EopSearchTransactionLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EopSearchTransactionViewModel : ViewModel(), KoinComponent {

    private val eopAccountPaasRepository: IEopAccountPaasRepository by inject()
    /**
     * The most recent search coroutine. It is cancelled at the start of every update so that an
     * older search cannot write over a newer one.
     */
    private var updateSuggestionJob: Job? = null
    val eopSearchTransactionEvent = SingleLiveEvent<EopSearchTransactionEvent>()
    private val _eopSearchTransactionUiState = MutableStateFlow(EopSearchTransactionUiState())
    val eopSearchTransactionUiState = _eopSearchTransactionUiState as StateFlow<EopSearchTransactionUiState>
    /**
     * A click first refreshes the list for the clicked keyword, then emits an event that the
     * fragment uses to fill the search field and send the result back.
     */
    val onSuggestedTransactionClickEvent: (String, EopSuggestedTransaction) -> Unit = { keyword: String, eopSuggestedTransaction: EopSuggestedTransaction ->
        updateSuggestedTransactions(keyword)
        eopSearchTransactionEvent.value = EopSearchTransactionEvent.EopSuggestedTransactionClicked(keyword, eopSuggestedTransaction)
    }
    val onSearchTransaction: (String) -> Unit = { keyword: String ->
        updateSuggestedTransactions(keyword = keyword)
    }

    /**
     * This line relies on declaration order: the click lambda is declared above, so it is already
     * initialized when the adapter receives it.
     */
    val eopTransactionSearchAdapter = EopTransactionSearchAdapter(onSuggestedTransactionClickEvent)

    /**
     * Stays empty until the init coroutine fills it, so a blank search that runs before then shows
     * an empty list.
     */
    private var initialSuggestedTransactions: List<EopSuggestedTransaction> = emptyList()


    init {
        initSuggestedTransactions()
    }


    private fun initSuggestedTransactions() {
        viewModelScope.launch(CoroutineThreadHelper.handlerException) {

            onSuggestedTransactionInitializing()

            val eopTransactionRawData = eopAccountPaasRepository.getCachedEopTransactions()
            val transactions =
                with(TransactionList) { eopTransactionRawData.getRawTransaction() }

            EopSearchTransactionLogic.setCandidates(
                transactions,
                eopTransactionRawData.listOfSynonyms
            )

            // In case coroutines are cancelled by the caller
            if (isActive) {
                // This is stored before the update below runs, so the update's blank keyword
                // resolves to these suggestions.
                initialSuggestedTransactions =
                    EopSearchTransactionLogic.getInitialSuggestions(transactions)
                updateSuggestedTransactions()
            }

            // This runs after the isActive guard whatever its outcome, so the loader is hidden
            // even when the suggestions were skipped.
            onSuggestedTransactionInitialized()
        }
    }

    private fun updateSuggestedTransactions(keyword: String = "") {
        updateSuggestionJob?.cancel()
        updateSuggestionJob = viewModelScope.launch(CoroutineThreadHelper.handlerException) {
            val searchResult = EopSearchTransactionLogic.searchTokens(keyword)
            // A blank keyword shows the initial suggestions instead of the search result
            val suggestedTransactions = if (keyword.isBlank()) {
                initialSuggestedTransactions
            } else {
                searchResult
            }
            // If a newer update cancelled this job while it ran, its result is dropped and the
            // state keeps the newer list.
            if (isActive) {
                _eopSearchTransactionUiState.value =
                    _eopSearchTransactionUiState.value.copy(suggestedTransactions = suggestedTransactions)
            }
        }
    }

    private fun onSuggestedTransactionInitializing() {
        eopSearchTransactionEvent.value =
            EopSearchTransactionEvent.SuggestedTransactionInitializing
    }

    private fun onSuggestedTransactionInitialized() {
        eopSearchTransactionEvent.value =
            EopSearchTransactionEvent.SuggestedTransactionInitialized
        // Only the flag changes; copy keeps the current suggestion list.
        _eopSearchTransactionUiState.value =
            _eopSearchTransactionUiState.value.copy(suggestedTransactionsInitialized = true)
    }
}
