/*
 * Loads one account's details, its transaction list with pre-authorized items, and its account
 * plan, and exposes each to the screen through LiveData. bindCardSummary is the entry point: it
 * stores the card summary, starts the plan fetch, then starts three repository calls that run at
 * the same time on backgroundContext. The transaction section is built first into
 * filteredTransactionItemList, then the domain filters are rebuilt, and last the details result is
 * turned into a ViewState in _details. applyFilter reuses the stored summary to fetch again and
 * rebuild only the list. Full-page failures become ViewState.Error, list failures become a single
 * error row, and both are recorded with AppMonitoring.
 */
package com.gardebex.mobile.ui.detailscompte

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopLinkKey
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransactionList
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.detailscompte.model.UserExperienceType
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.transaction.IEopFilterMapper
import com.gardebex.mobile.domain.detailscompte.transaction.mapPreAuthTransaction
import com.gardebex.mobile.domain.detailscompte.transaction.mapTransactionList
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.backendErrorCode
import com.gardebex.mobile.fondations.network.model.getSuccessDataOrNull
import com.gardebex.mobile.fondations.network.model.piseErrorCode
import com.gardebex.mobile.fondations.util.coroutine.PiseErrorServiceException
import com.gardebex.mobile.fondations.util.coroutine.SuccessWithErrorMessageServiceException
import com.gardebex.mobile.ui.cardlist.CardListItem
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics
import com.gardebex.mobile.ui.detailscompte.transaction.FilterCell
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.model.ViewError
import com.gardebex.mobile.ui.util.model.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * backgroundContext runs every repository call, both the async fetches and the whole plan
 * coroutine. LiveData writes outside getAccountPlanInfo happen back on viewModelScope's
 * dispatcher.
 */
class EopAccountDetailsViewModel(private val backgroundContext: CoroutineDispatcher = Dispatchers.IO) : ViewModel(), KoinComponent {
    /**
     * Both dependencies are resolved through Koin when first accessed, not when the ViewModel is
     * built.
     */
    private val eopAccountPaasRepository: IEopAccountPaasRepository by inject()
    private val filterMapper: IEopFilterMapper by inject()

    private val _accountTitle = MutableLiveData<String>()
    val accountTitle: LiveData<String> = _accountTitle

    private val _accountType = MutableLiveData<String>()
    val accountType: LiveData<String> = _accountType

    /**
     * _details carries Loading, Success or Error for the whole page, while eopAccountData is set
     * only on success and is publicly writable.
     */
    private val _details = MutableLiveData<ViewState<EopAccountData>>()
    var eopAccountData: MutableLiveData<EopAccountData> = MutableLiveData()

    val details: LiveData<ViewState<EopAccountData>>
        get() {
            return _details
        }

    /**
     * Starts at INIT_TAB_INDEX and is changed only by updateLastSelectedTabIndex, which does not
     * check the range.
     */
    private val _lastSelectedTabIndex = MutableLiveData<Int>(INIT_TAB_INDEX)
    val lastSelectedTabIndex: LiveData<Int>
        get() {
            return _lastSelectedTabIndex
        }

    /**
     * Stays null until bindCardSummary runs. The title binding, onManageCardClick and applyFilter
     * all read it, so calling them earlier falls back to empty or null values or returns early.
     */
    var eopCardSummary: EopCardSummary? = null
    var isAccessibilityOn: Boolean = false

    /**
     * onLinkClicked is a ready-made callback that emits FundsOnHoldAlertClick on the same
     * single-shot event stream as the click methods.
     */
    val onClickEvent = SingleLiveEvent<EopAccountDataClickEvent>()
    val onLinkClicked: () -> Unit = { onClickEvent.value = EopAccountDataClickEvent.FundsOnHoldAlertClick }

    val eopAccountPlanLiveData = MutableLiveData<EopAccountPlan>()
    val eopErrorTitleLiveData = MutableLiveData<String>()

    /**
     * The loading code here neither sets nor reads this flag. Callers raise it with
     * invalidateStatement and lower it with resetShouldInvalidateStatement.
     */
    private var _shouldInvalidateStatement = false
    val shouldInvalidateStatement
        get() = _shouldInvalidateStatement

    fun invalidateStatement() {
        _shouldInvalidateStatement = true
    }

    fun resetShouldInvalidateStatement() {
        _shouldInvalidateStatement = false
    }

    /**
     * Rebuilt by mapDomainFilterList after the first load and replaced by applyFilter. It holds
     * every filter, selected or not, in period, deposit, withdraw, transfer order.
     */
    val domainFilterList = mutableListOf<ResFilter>()
    internal val filteredTransactionItemList = MutableLiveData<List<CardListItem>>()

    /**
     * Catches failures that escape the details coroutine. A Throwable that is not an Exception is
     * wrapped so that handleFullPageException always receives an Exception.
     */
    private val fullPageExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            handleFullPageException(exception as? Exception ?: Exception(exception))
        }

    /**
     * Used only by applyFilter, so a failure there replaces the list and leaves the details page
     * as it is.
     */
    private val transactionListExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            handleTransactionListException(exception as? Exception ?: Exception(exception))
        }

    /**
     * With designation "Mon compte" and summary title "Carte X", the title is "Mon compte" and the
     * type is "Carte X". With a null or empty designation, the title is "Carte X" and the type is
     * nomProduit. Any null result becomes "".
     */
    private fun bindAccountTitleInfo(eopAccountData: EopAccountData) {
        // Without an account designation, the title comes from the card summary
        val methodeTitre: String? =
            if (eopAccountData.detentionCompte?.texteDesignationCompte.isNullOrEmpty()) {
                eopCardSummary?.title
            } else {
                eopAccountData.detentionCompte?.texteDesignationCompte
            }
        _accountTitle.value = methodeTitre ?: ""

        val methodeDescription: String? =
            if (eopAccountData.detentionCompte?.texteDesignationCompte.isNullOrEmpty()) {
                eopAccountData.detentionCompte?.nomProduit
            } else {
                eopCardSummary?.title
            }
        _accountType.value = methodeDescription ?: ""
    }

    private fun getAccountDetailsInfo(
        cleChiffree: String,
        numeroCompte: String?,
    ) {
        // Both the handler and the LiveData setValue calls run on viewModelScope's main
        // dispatcher. supervisorScope keeps one failed async child from cancelling its siblings.
        viewModelScope.launch(fullPageExceptionHandler) {
            supervisorScope {
                _details.value = ViewState.Loading()

                // All three requests start here before any is awaited, so their latency overlaps.
                val detailComptesDeferred = async(backgroundContext) { eopAccountPaasRepository.getEopAccountDetails(cleChiffree) }
                val transactionsDeferred = async(backgroundContext) { eopAccountPaasRepository.fetchEopTransactions(cleChiffree) }
                val preAuthorizedDeferred =
                    async(backgroundContext) {
                        eopAccountPaasRepository.getTransactionsPreAutoriseeList(numeroCompte)
                    }

                // The list is handled before the details are awaited. An exception from either
                // await inside it ends this block before handleAccountInfo runs and reaches
                // fullPageExceptionHandler.
                handleTransactionListSection(
                    transactionListOutcomeDeferred = transactionsDeferred,
                    preAuthorizedTransactionListDeferred = preAuthorizedDeferred,
                )

                // Awaiting the same deferred a second time gives back its stored result. Filters
                // are rebuilt only on a successful outcome; otherwise domainFilterList keeps its
                // old contents.
                tryAwaitOrNull(transactionsDeferred)
                    ?.getSuccessDataOrNull()
                    ?.let(::mapDomainFilterList)

                val detailsResult = detailComptesDeferred.await()
                handleAccountInfo(detailsResult)
            }
        }
    }

    private fun handleAccountInfo(accountInfoOutcome: Outcome<EopAccountData>) {
        when (accountInfoOutcome) {
            is Outcome.Success -> {
                val account = accountInfoOutcome.data
                bindAccountTitleInfo(account)
                _details.value = ViewState.Success(account)
                eopAccountData.value = account
            }
            is Outcome.Error -> {
                // The raw error code is converted to an HttpStatusCode, and the backend code is
                // extracted, so both appear in the ViewError.
                val statusCode = HttpStatusCode.mapOrUnknown(accountInfoOutcome.errorCode)
                val piseErrorCode = piseErrorCode(accountInfoOutcome)
                handleFullPageException(accountInfoOutcome.exception, statusCode, piseErrorCode)
            }
        }
    }

    /**
     * The initial load passes no selection, so filterCount is 0 and mapTransactionList gets an
     * empty filter list.
     */
    private suspend fun handleTransactionListSection(
        transactionListOutcomeDeferred: Deferred<Outcome<TransactionList>>,
        preAuthorizedTransactionListDeferred: Deferred<Outcome<PreAuthTransactionList>>,
        selectedFilterList: List<ResFilter> = mutableListOf(),
    ) {
        val preAuthorizedListItem =
            when (val preAuthorizedTransactionList = preAuthorizedTransactionListDeferred.await()) {
                is Outcome.Success -> {
                    // A successful call can still report onError, and it then shows the same error
                    // row as a failed call, carrying the service's code.
                    if (preAuthorizedTransactionList.data.onError) {
                        CardListItem.ErrorCell(
                            errorCode = preAuthorizedTransactionList.data.errorCode,
                            errorMessage = R.string.upcoming_list_transaction_error_service_message,
                        )
                    } else {
                        // This result may be null, in which case no pre-authorized row is added
                        // below.
                        mapPreAuthTransaction(preAuthorizedTransactionList.data.preAuthTransactions.toMutableList())
                    }
                }
                is Outcome.Error -> CardListItem.ErrorCell(
                    errorCode = backendErrorCode(preAuthorizedTransactionList).ifEmpty { null },
                    errorMessage = R.string.upcoming_list_transaction_error_service_message
                )
            }

        // Pre-authorized items are awaited first, then the transactions. Rows come out as the
        // optional pre-authorized row, one filter cell, then the mapped transactions.
        when (val transactionListOutcome = transactionListOutcomeDeferred.await()) {
            is Outcome.Success -> {
                try {
                    val filteredList =
                        mutableListOf<CardListItem>().apply {
                            preAuthorizedListItem?.let { add(it) }

                            val transactionList = transactionListOutcome.data
                            // For example, with a non-empty list, search enabled and two selected
                            // filters, the filter button shows with count 2.
                            add(
                                FilterCell(
                                    searchVisible = transactionList.eopTransactionSearchEnabled,
                                    filterVisible = transactionList.isNotEmpty(),
                                    filterCount = selectedFilterList.size,
                                ),
                            )

                            // The analytics event fires on every rebuild of an atypical list,
                            // including each applyFilter call.
                            if (transactionList.userExperienceType == UserExperienceType.ATYPICAL) {
                                EopTransactionsAnalytics.atypicalAccount()
                            }

                            addAll(mapTransactionList(transactionListOutcome.data, selectedFilterList))
                        }
                    // If mapping throws, the catch below replaces the whole list, including the
                    // pre-authorized row, with one error cell.
                    filteredTransactionItemList.value = filteredList
                } catch (exception: Exception) {
                    handleTransactionListException(exception)
                }
            }
            is Outcome.Error -> handleTransactionListException(transactionListOutcome.exception)
        }
    }

    /**
     * Clearing first keeps repeated loads from stacking duplicates. An atypical account gets no
     * period filter, so only deposit, withdraw and transfer filters appear.
     */
    private fun mapDomainFilterList(transactionList: TransactionList) {
        domainFilterList.clear()
        if (transactionList.userExperienceType != UserExperienceType.ATYPICAL) {
            domainFilterList.addAll(filterMapper.mapToPeriodFilter(transactionList))
        }
        domainFilterList.addAll(filterMapper.mapToDepositFilterList())
        domainFilterList.addAll(filterMapper.mapToWithdrawFilterList())
        domainFilterList.addAll(filterMapper.mapToTransferFilterList())
    }

    /**
     * Turns a failed deferred into null instead of rethrowing, so the caller can skip work without
     * its own try block.
     */
    private suspend fun <T> tryAwaitOrNull(deferred: Deferred<T>): T? = try {
        deferred.await()
    } catch (e: Exception) {
        null
    }

    private fun handleTransactionListException(exception: Exception) {
        // The first Pise code wins, for example [A, B] gives A. An empty list or an unknown
        // exception type gives null.
        val errorCode = when (exception) {
            is PiseErrorServiceException -> exception.piseErrorCodeList.firstOrNull()
            is SuccessWithErrorMessageServiceException -> exception.errorCode
            else -> null
        }

        filteredTransactionItemList.value =
            mutableListOf<CardListItem>().apply {
                add(CardListItem.ErrorCell(errorCode))
            }
        AppMonitoring.recordException("TransactionEop", exception)
    }

    /**
     * Returns the same MutableLiveData instance, not a copy.
     */
    fun getFilteredTransactionItemList() = filteredTransactionItemList

    /**
     * Called from the exception handler with the defaults, Unknown and "", or from
     * handleAccountInfo with values taken from the error outcome.
     */
    private fun handleFullPageException(exception: Exception, statusCode: HttpStatusCode = HttpStatusCode.Unknown, piseErrorCode: String = "") {
        AppMonitoring.recordException("DetailEop", exception)

        val error = ViewError(exception = exception, httpErrorCode = statusCode, piseErrorCode = piseErrorCode)
        _details.value = ViewState.Error(error)
    }

    fun bindCardSummary(eopCardSummary: EopCardSummary) {
        this.eopCardSummary = eopCardSummary
        // The title is published before the key check, so an error screen has a title even when
        // nothing is loaded.
        eopErrorTitleLiveData.value = eopCardSummary.title
        // Without an encrypted key nothing is fetched at all. noCompte may be null and is passed
        // on as it is.
        val cleChiffree = eopCardSummary.cleChiffree ?: return
        getAccountPlanInfo(cleChiffree)
        val numeroCompte = eopCardSummary.noCompte
        getAccountDetailsInfo(cleChiffree, numeroCompte)
    }

    fun onManageCardClick() {
        // The link is null when the summary, its link map or the GESTION_CARTE entry is missing;
        // the event is still sent.
        val manageCardLink = eopCardSummary?.links?.get(EopLinkKey.GESTION_CARTE)
        onClickEvent.value = EopAccountDataClickEvent.ManageCardClick(manageCardLink)
    }

    fun onTransferFundsClick() {
        onClickEvent.value = EopAccountDataClickEvent.TransferFundsClick
    }

    fun applyFilter(updatedFilterList: List<ResFilter>) {
        domainFilterList.clear()
        domainFilterList.addAll(updatedFilterList)

        // Unlike the first load, a null account number stops the refresh here. Both lists are
        // fetched again on each call and are not reused from earlier results.
        val cleChiffree = eopCardSummary?.cleChiffree ?: return
        val numeroCompte = eopCardSummary?.noCompte ?: return
        viewModelScope.launch(transactionListExceptionHandler) {
            supervisorScope {
                val fetchEopTransactionsDefered =
                    async(backgroundContext) {
                        eopAccountPaasRepository.fetchEopTransactions(cleChiffree)
                    }

                val preAuthorizedTransactionListDeffered =
                    async(backgroundContext) {
                        eopAccountPaasRepository.getTransactionsPreAutoriseeList(numeroCompte)
                    }

                handleTransactionListSection(
                    transactionListOutcomeDeferred = fetchEopTransactionsDefered,
                    preAuthorizedTransactionListDeferred = preAuthorizedTransactionListDeffered,
                    selectedFilterList =
                        updatedFilterList
                            .filter {
                                // Only selected filters reach the mapping and the count, while
                                // domainFilterList keeps the full set.
                                it.isSelected
                            },
                )
            }
        }
    }

    private fun getAccountPlanInfo(cleChiffree: String) {
        // The whole block runs on backgroundContext, which is why the result is published with
        // postValue rather than value.
        viewModelScope.launch(backgroundContext) {
            try {
                // hitADPSummary runs before the plan lookup. The lookup goes through
                // EopAccountPaasRepository's companion, not the injected instance.
                eopAccountPaasRepository.hitADPSummary()
                val result = EopAccountPaasRepository.getAccountPlanInfo(cleChiffree)
                when (result) {
                    is Outcome.Success -> {
                        eopAccountPlanLiveData.postValue(result.data)
                    }
                    is Outcome.Error -> {
                        // Do nothing
                    }
                }
            } catch (exception: Exception) {
                // Failures here are only recorded. The plan LiveData keeps its last value and the
                // page state is not changed.
                AppMonitoring.recordException("DetailEop", exception)
            }
        }
    }

    fun updateLastSelectedTabIndex(position: Int) {
        _lastSelectedTabIndex.value = position
    }

    companion object {
        const val INIT_TAB_INDEX = 0
    }
}
