/*
 * Drives the transaction search result screen. On creation it filters the cached transactions by
 * the suggested transaction passed in, maps them to list cells and publishes them through a
 * StateFlow of UI state, while one-shot signals go out through a SingleLiveEvent. Later actions
 * re-run parts of that pipeline: a synonym click repeats the cached search with the synonym's
 * title, a filter update re-maps the same filtered list with the selected filters, and a
 * search-more click fetches transactions remotely with the auth token. filteredTransactionList is
 * the state all these paths share, so a search must assign it before filters or decoration run.
 * Every state change copies the current UI state, so fields not named keep their previous values.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.data.remote.detailscompte.model.UserExperienceType
import com.gardebex.mobile.domain.detailscompte.EopSearchMoreParameterMapper
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.transaction.filterSearchTransactionList
import com.gardebex.mobile.domain.detailscompte.transaction.mapTransactionList
import com.gardebex.mobile.domain.detailscompte.transaction.resultIsEmpty
import com.gardebex.mobile.domain.detailscompte.transaction.IEopFilterMapper
import com.gardebex.mobile.domain.detailscompte.transaction.search.EopSearchTransactionLogic
import com.gardebex.mobile.domain.exceptions.EopTooManyTransactionException
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.fondations.util.coroutine.PiseErrorServiceException
import com.gardebex.mobile.ui.cardlist.CardListItem
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionAdapter
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics
import com.gardebex.mobile.ui.detailscompte.transaction.SynonymSuggestionCell
import com.gardebex.mobile.ui.detailscompte.transaction.note.NoteUpdatedDelegate
import com.gardebex.mobile.ui.util.SingleLiveEvent

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor keyword is the one used when filters are re-mapped and when search-more results
 * are shown. A null eopSuggestedTransaction means the initial search never starts and the UI state
 * keeps its initial values.
 */
internal class EopSearchTransactionResultViewModel(
    private val keyword: String,
    private val authToken: String,
    private val eopSuggestedTransaction: EopSuggestedTransaction?,
) : ViewModel(),
    KoinComponent {
    private val eopAccountPaasRepository: IEopAccountPaasRepository by inject()
    private val eopFilterMapper: IEopFilterMapper by inject()
    private val atypicalUserExperienceDecorator: AtypicalUserExperienceDecorator by inject()
    /**
     * Only this class writes it, always through copy() of the current value; it is exposed
     * read-only as eopSearchTransactionResultUiState.
     */
    private val _eopTransactionSearchUiState = MutableStateFlow(EopSearchTransactionResultUiState())
    /**
     * Starts empty, is filled by initFilterListIfEmpty, and is replaced wholesale by
     * onFilterUpdated or resetFilter.
     */
    private val mutableCurrentFilterList = mutableListOf<Filter>()
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if onFilterClicked,
     * onFilterUpdated or decoration run before any search has assigned it.
     */
    private lateinit var filteredTransactionList: TransactionList

    /**
     * Returns the same backing list, not a copy, so readers see every later change.
     */
    val currentFilterList: List<Filter> get() = mutableCurrentFilterList
    val noteUpdatedDelegate: NoteUpdatedDelegate by inject()

    /**
     * Details clicks become an event, search more starts a remote fetch, and a synonym click
     * re-runs the cached search; other click types are ignored. The lambda reads
     * eopTransactionSearchResultEvent only when invoked, so that property being declared further
     * down causes no problem.
     */
    val onEopTransactionClickEvent: (EopTransactionAdapter.EopTransactionClickEvent) -> Unit = { event ->
        when (event) {
            is EopTransactionAdapter.EopTransactionClickEvent.DetailsClicked -> {
                eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.TransactionDetailsClicked(event.transaction)
            }

            is EopTransactionAdapter.EopTransactionClickEvent.SearchMoreClicked -> onSearchMoreClick()
            is EopTransactionAdapter.EopTransactionClickEvent.SuggestedSynonymClicked ->
                onSuggestedSynonymClickedEvent(
                    event.eopSuggestedTransaction,
                )
            else -> {}
        }
    }

    /**
     * Only a gain of focus is reported; losing focus emits nothing.
     */
    val onInputFocusChanged: (Boolean) -> Unit = { hasFocus ->
        if (hasFocus) {
            eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.SearchInputGainedFocus
        }
    }

    /**
     * Carries one-shot signals, including the Initializing and Initialized pair sent around each
     * search coroutine.
     */
    val eopTransactionSearchResultEvent = SingleLiveEvent<EopTransactionSearchResultEvent>()
    val eopSearchTransactionResultUiState: StateFlow<EopSearchTransactionResultUiState> = _eopTransactionSearchUiState

    /**
     * The search starts only when the suggestion has a title, but the click event is emitted in
     * either case, right after the launch and without waiting for the search to finish.
     */
    private fun onSuggestedSynonymClickedEvent(suggestion: EopSuggestedTransaction) {
        suggestion.title?.let { title ->
            searchResultTransaction(title, suggestion)
        }
        eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.SuggestedSynonymTransactionClicked(suggestion)
    }

    /**
     * Repeats the cached search for a chosen synonym. Unlike the initial search, it adds no
     * synonym cell and hides the synonym suggestion. The keyword here is the synonym title, and it
     * is stored as searchKeyword.
     */
    private fun searchResultTransaction(
        keyword: String,
        suggestedTransaction: EopSuggestedTransaction?,
    ) {
        suggestedTransaction?.let { suggestedTransactionNotNull ->
            viewModelScope.launch(CoroutineThreadHelper.handlerException) {
                onSearchResultInitializing()
                val cachedEopTransactions: TransactionList = eopAccountPaasRepository.getCachedEopTransactions()
                filteredTransactionList = filterSearchTransactionList(cachedEopTransactions, suggestedTransactionNotNull)
                val transactionItemList = mapTransactionList(filteredTransactionList, emptyList(), true, keyword)
                val isEmptyResult = transactionItemList.resultIsEmpty()
                if (isEmptyResult) {
                    EopTransactionsAnalytics.searchEmptyResult()
                }
                _eopTransactionSearchUiState.value =
                    _eopTransactionSearchUiState.value.copy(
                        searchKeyword = keyword,
                        filterButtonVisible = !isEmptyResult,
                        searchResultInitialized = true,
                        isSynonymSuggestionVisible = false,
                    )
                // The item list reaches the state only through this call, not through the copy
                // above.
                decorateAtypicalExperienceIfNeeded(transactionItemList)
                onSearchResultInitialized()
            }
        }
    }

    /**
     * The optional synonym suggestion is passed through to the decorator so that an ATYPICAL
     * result can still offer it, since initSearchResultTransaction adds no synonym cell in that
     * case.
     */
    private fun decorateAtypicalExperienceIfNeeded(
        transactionList: List<CardListItem>,
        synonymSuggestedTransaction: EopSuggestedTransaction? = null,
    ) {
        // Atypical experience is decorated only before a "search more" has been made
        val decoratedList = if (filteredTransactionList.userExperienceType == UserExperienceType.ATYPICAL && !eopSearchTransactionResultUiState.value.isSearchingMoreTransaction) {
            // A null return from the decorator keeps the undecorated list.
            atypicalUserExperienceDecorator.decorateForSearchMoreTransaction(transactionList, synonymSuggestedTransaction) ?: transactionList
        } else {
            transactionList
        }
        _eopTransactionSearchUiState.value = _eopTransactionSearchUiState.value.copy(transactionList = decoratedList)
    }

    /**
     * Runs once from init. It differs from searchResultTransaction in checking for cancellation
     * and in looking up synonyms for the keyword.
     */
    private fun initSearchResultTransaction(
        keyword: String,
        eopSuggestedTransaction: EopSuggestedTransaction?,
    ) {
        eopSuggestedTransaction?.let { eopSuggestedTransactionNotNull ->
            viewModelScope.launch(CoroutineThreadHelper.handlerException) {
                onSearchResultInitializing()
                val cachedEopTransactions: TransactionList = eopAccountPaasRepository.getCachedEopTransactions()
                filteredTransactionList = filterSearchTransactionList(cachedEopTransactions, eopSuggestedTransactionNotNull)

                // If the ViewModel scope was cancelled while cached data was loading, the state is
                // left untouched, but Initialized is still emitted so the Initializing signal is
                // closed.
                if (!isActive) {
                    onSearchResultInitialized()
                    return@launch
                }

                val transactionItemList = mapTransactionList(filteredTransactionList, emptyList(), true, keyword)
                val isEmptyResult = transactionItemList.resultIsEmpty()
                if (isEmptyResult) {
                    EopTransactionsAnalytics.searchEmptyResult()
                }

                // Example: if the keyword yields synonym tokens and the result is not ATYPICAL, a
                // SynonymSuggestionCell is appended after the transaction cells and
                // isSynonymSuggestionVisible becomes true. For ATYPICAL results no cell is added,
                // but the suggestion is still stored and handed to the decorator. No tokens leaves
                // synonymSuggestion null and the suggestion hidden.
                val eopSuggestedSynonymTransaction: EopSuggestedTransaction? =
                    EopSearchTransactionLogic.searchTokensFromSynonyms(keyword)?.let { searchTokensFromSynonym ->
                        if (filteredTransactionList.userExperienceType != UserExperienceType.ATYPICAL) {
                            transactionItemList.add(SynonymSuggestionCell(searchTokensFromSynonym))
                        }
                        searchTokensFromSynonym
                    }

                _eopTransactionSearchUiState.value =
                    _eopTransactionSearchUiState.value.copy(
                        searchKeyword = keyword,
                        filterButtonVisible = !isEmptyResult,
                        searchResultInitialized = true,
                        synonymSuggestion = eopSuggestedSynonymTransaction,
                        isSynonymSuggestionVisible = eopSuggestedSynonymTransaction != null,
                    )
                decorateAtypicalExperienceIfNeeded(transactionItemList, eopSuggestedSynonymTransaction)

                onSearchResultInitialized()
            }
        }
    }

    fun onFilterClicked() {
        // Sends the list from the latest search, cached or search-more, so the filter screen works
        // on that result set.
        eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.FilterClicked(filteredTransactionList)
    }

    /**
     * Example: with six filters of which two are selected, the list is remapped with those two and
     * filterCount becomes 2. Mapping always starts again from filteredTransactionList, so
     * selections do not stack across calls. It uses the constructor keyword even after a synonym
     * search.
     */
    fun onFilterUpdated(filterList: List<Filter>) {
        mutableCurrentFilterList.clear()
        mutableCurrentFilterList.addAll(filterList)
        val selectedFilterList = mutableCurrentFilterList.filter { filter -> filter.isSelected }.toList()
        val transactionItemList = mapTransactionList(filteredTransactionList, selectedFilterList, true, keyword)
        _eopTransactionSearchUiState.value = _eopTransactionSearchUiState.value.copy(filterCount = selectedFilterList.size)
        decorateAtypicalExperienceIfNeeded(transactionItemList)
    }

    /**
     * Does nothing when filters already exist, so repeated calls keep the user's selections. The
     * period filter is left out for ATYPICAL results until a search-more has run. Deposit,
     * withdraw, transfer and category filters are added whenever the list is empty, after the
     * optional period filter.
     */
    fun initFilterListIfEmpty(transactionList: TransactionList) {
        val filterMapper = eopFilterMapper
        if (mutableCurrentFilterList.isEmpty()) {
            if (transactionList.userExperienceType != UserExperienceType.ATYPICAL || eopSearchTransactionResultUiState.value.isSearchingMoreTransaction) {
                mutableCurrentFilterList.addAll(filterMapper.mapToPeriodFilter(transactionList))
            }
            mutableCurrentFilterList.addAll(filterMapper.mapToDepositFilterList())
            mutableCurrentFilterList.addAll(filterMapper.mapToWithdrawFilterList())
            mutableCurrentFilterList.addAll(filterMapper.mapToTransferFilterList())
            mutableCurrentFilterList.addAll(filterMapper.mapToAssociatedCategoryFilter(transactionList))
        }
    }

    /**
     * Clearing first forces initFilterListIfEmpty to rebuild the filters from the given list. It
     * is used after a search-more so that the filters match the new result set.
     */
    private fun resetFilter(transactionList: TransactionList) {
        mutableCurrentFilterList.clear()
        initFilterListIfEmpty(transactionList)
        _eopTransactionSearchUiState.value = _eopTransactionSearchUiState.value.copy(filterCount = 0)
    }

    /**
     * Parameters come from the constructor suggestion, not from any synonym picked since.
     * Initialized is emitted after either outcome branch returns.
     */
    private fun onSearchMoreClick() {
        viewModelScope.launch(CoroutineThreadHelper.handlerException) {
            onSearchResultInitializing()
            val searchMoreTransactionParameters =
                EopSearchMoreParameterMapper().mapWithSuggestedTransaction(
                    eopSuggestedTransaction,
                )
            when (
                val outcome =
                    eopAccountPaasRepository.searchMoreTransactions(authToken, searchMoreTransactionParameters)
            ) {
                is Outcome.Success -> showSearchMoreResult(outcome.data)
                is Outcome.Error -> manageSearchMoreError(outcome.exception)
            }
            onSearchResultInitialized()
        }
    }

    /**
     * isSearchingMoreTransaction is set before resetFilter, so initFilterListIfEmpty includes the
     * period filter even for ATYPICAL results, and later decorateAtypicalExperienceIfNeeded calls
     * skip decoration. The list here is published without going through the decorator.
     */
    private suspend fun showSearchMoreResult(transactionList: TransactionList) {
        filteredTransactionList = filterSearchTransactionList(transactionList)
        val filteredTransactionItemList = mapTransactionList(filteredTransactionList, emptyList(), true, keyword)
        val isEmptyResult = filteredTransactionItemList.resultIsEmpty()
        _eopTransactionSearchUiState.value =
            _eopTransactionSearchUiState.value.copy(
                isSearchingMoreTransaction = true,
                searchKeyword = keyword,
                filterButtonVisible = !isEmptyResult,
                transactionList = filteredTransactionItemList,
                searchResultInitialized = true,
                isSynonymSuggestionVisible = false,
            )
        resetFilter(filteredTransactionList)
    }

    /**
     * A too-many-transactions error still shows a list, built entirely by the decorator. Any other
     * error hides the list and shows the search-more error with the first PISE error code, falling
     * back to an empty string when the exception is another type or carries no codes.
     */
    private fun manageSearchMoreError(exception: Exception) {
        if (exception is EopTooManyTransactionException) {
            _eopTransactionSearchUiState.value =
                _eopTransactionSearchUiState.value.copy(
                    searchResultListVisible = true,
                    transactionList = atypicalUserExperienceDecorator.decorateForTooManyTransaction(),
                    filterButtonVisible = false,
                    searchResultInitialized = true,
                    isSynonymSuggestionVisible = false,
                )
        } else {
            _eopTransactionSearchUiState.value =
                _eopTransactionSearchUiState.value.copy(
                    filterButtonVisible = false,
                    searchResultInitialized = true,
                    isSynonymSuggestionVisible = false,
                    searchResultListVisible = false,
                    searchMoreErrorVisible = true,
                    piseErrorCode = (exception as? PiseErrorServiceException)?.piseErrorCodeList?.firstOrNull() ?: "",
                )
        }
    }

    /**
     * Sent at the start of each search coroutine and paired with onSearchResultInitialized at its
     * end.
     */
    private fun onSearchResultInitializing() {
        eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.SearchResultInitializing
    }

    private fun onSearchResultInitialized() {
        eopTransactionSearchResultEvent.value = EopTransactionSearchResultEvent.SearchResultInitialized
    }

    /**
     * Placed after all property declarations, so the state flow and the event holder exist before
     * the first search starts.
     */
    init {
        initSearchResultTransaction(keyword, eopSuggestedTransaction)
    }
}
