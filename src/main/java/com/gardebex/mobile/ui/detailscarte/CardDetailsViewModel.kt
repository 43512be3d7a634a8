/*
 * Holds the state of a credit card details screen and exposes it as LiveData: card info,
 * transaction lists for the month view and the since-last-statement view, single transaction
 * details, owner filters, and loading and error flags. Each fetch runs in a coroutine in
 * viewModelScope through one of two wrappers. Each wrapper sets loading to true, runs the
 * repository call, maps any failure to an error LiveData and clears loading in finally.
 * getCardDetailsInformation stores the lateinit cardNumber and owner, which
 * getTransactionsAfterLastStatement_2 reads, so it must run first. Every transaction list load
 * rebuilds _baseFilters and then copies the result into the filter LiveData for its own view.
 */
package com.gardebex.mobile.ui.detailscarte

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardDetailsServiceException
import com.gardebex.mobile.data.local.detailscarte.exceptions.DetailsCarteTransactionExceptionsEnum
import com.gardebex.mobile.data.local.detailscarte.infos.CardDetails
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.Owner
import com.gardebex.mobile.data.local.detailscarte.transactions.RelationCode
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.exceptions.CardTransactionsException
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.google.gson.Gson
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.HttpURLConnection

class CardDetailsViewModel(application: Application) :
    AndroidViewModel(application) {

    var isAccessibilityOn: Boolean? = false
    var currentSearchText: String = ""
    /**
     * Set to true before every launch and back to false in each wrapper's finally block; all
     * fetches share this one flag.
     */
    private val _loadingState = SingleLiveEvent<Boolean>()
    internal val _errorState = MutableLiveData<CardDetailsServiceException?>()
    internal val _newCardErrorState = MutableLiveData<CardDetailsServiceException?>()
    /**
     * Written by overrideErrorCode with the first error code parsed from a failure; it becomes an
     * empty string when parsing fails.
     */
    var errorCode: String? = null


    val loadingState: LiveData<Boolean>
        get() = _loadingState
    val errorState: LiveData<CardDetailsServiceException?>
        get() = _errorState

    val newCardErrorState: LiveData<CardDetailsServiceException?>
        get() = _newCardErrorState

    internal val _details = MutableLiveData<CardDetails>()
    internal val _errorStateTransactions =
        MutableLiveData<DetailsCarteTransactionExceptionsEnum?>()
    internal val _transactions = MutableLiveData<Transactions>()
    private val _transactionsAfterLastStatement = MutableLiveData<Transactions>()

    /**
     * Starts as UNKNOWN and is replaced only when a transactions response carries
     * sectionCompte.codeRelation; setBaseFilters reads it, so it is updated before that call.
     */
    var userConnectedRelationCode: String = RelationCode.UNKNOWN.type
    internal val _invoicedTransactionDetail = MutableLiveData<Transaction>()
    internal val _authorizedTransactionDetail = MutableLiveData<Transaction>()

    /**
     * Scratch value overwritten by whichever transaction list loads last; each view reads its own
     * copy in monthViewBaseFilters or sinceLastStatementBaseFilters.
     */
    internal val _baseFilters = MutableLiveData<Filters>()

    // Base filters kept separately for each transaction list view
    val monthViewBaseFilters = MutableLiveData<Filters>()
    val sinceLastStatementBaseFilters = MutableLiveData<Filters>()

    private val _filtersSelected = MutableLiveData<Filters>()

    // Number of filters selected by the user
    val filtersCount = MutableLiveData<Int>()
    var cardSummary: CardSummary? = null

    // Fragment can be displayed for card details by month or for transactions after last statement
    var transactionListViewType = ViewType.BY_MONTH

    var creditCardActions: ArrayList<Action>? = null
    /**
     * Assigned by getCardDetailsInformation; reading it before that throws inside the call, and
     * the wrapper then reports it as a server error.
     */
    private lateinit var cardNumber: String
    private lateinit var owner: String
    var isSearchResultFragment: Boolean = false
    var lastSelectedTabIndex = 0
    var cardDetailsGaIdEcran: String? = null
    val filtersPeriodsSelected = MutableLiveData<List<Int>>()

    val details: LiveData<CardDetails>
        get() = _details
    val errorStateTransactions: LiveData<DetailsCarteTransactionExceptionsEnum?>
        get() = _errorStateTransactions
    val transactions: LiveData<Transactions>
        get() = _transactions
    val transactionsAfterLastStatement: LiveData<Transactions>
        get() = _transactionsAfterLastStatement
    val invoicedTransactionDetail: LiveData<Transaction>
        get() = _invoicedTransactionDetail
    val authorizedTransactionDetail: LiveData<Transaction>
        get() = _authorizedTransactionDetail
    val baseFilters: LiveData<Filters>
        get() = _baseFilters
    val filtersSelected: LiveData<Filters>
        get() = _filtersSelected

    /**
     * A Kotlin object is a single instance shared by every CardDetailsViewModel and outlives them;
     * setForceReloadState writes it and shouldReload reads it.
     */
    object ReloadState {
        var state: ReloadStateState = ReloadStateState.LOADED
        fun shouldReload() = state == ReloadStateState.FORCE_RELOAD
    }

    enum class ReloadStateState {
        LOADED, FORCE_RELOAD
    }
    /**
     * Clears both card-level errors so observers see null instead of the last failure.
     */
    fun resetErrorsStates() {
        _errorState.value = null
        _newCardErrorState.value = null
    }

    /**
     * Launches two independent coroutines that can finish in either order. A card info failure
     * only sets _errorState. A transactions failure also posts an empty Transactions carrying the
     * parsed error code. A null repository response fails at !! and follows the server error path.
     */
    fun getCardDetailsInformation(numeroCarte: String, mainOwner: String) {
        cardNumber = numeroCarte
        owner = mainOwner

        callWithExceptions({
            val response = CreditCardPaasRepository.fetchCardInfo(cardNumber = numeroCarte)
            _details.value = CreditCardLogic.transformTransactionsCreditCardInfoFromPaas(response!!)
        })

        callWithExceptions({
            val response = CreditCardPaasRepository.fetchTransactions(cardNumber = numeroCarte)
            val transactions = CreditCardLogic.transformTransactionsDataFromPaas(response!!)
            userConnectedRelationCode = transactions.sectionCompte?.codeRelation ?: userConnectedRelationCode
            // setBaseFilters writes _baseFilters first, so the month copy and the transactions
            // post come after it.
            setBaseFilters(transactions, mainOwner)
            monthViewBaseFilters.value = _baseFilters.value
            _transactions.value = transactions
        }, {
            _transactions.value = Transactions(
                codeError = it
            )
        })
    }

    /**
     * Reports errors on its own LiveData rather than _errorState. Only a cause of
     * UnauthorizedServiceException maps to UNAUTHORIZED_ERROR; every other exception becomes
     * SERVER_ERROR. callNewCard runs inside the coroutine only on success.
     */
    fun getNewCardDetailsInformation(numeroCarte: String, callNewCard: (CardSummary) -> Unit) {
        _loadingState.value = true
        viewModelScope.launch {
            try {
                val response = CreditCardPaasRepository.fetchNewCardInfo(cardNumber = numeroCarte)
                callNewCard(CreditCardLogic.transformNewCardResponseToCreditCard(response))
            } catch (e: Exception) {
                if (e.cause is UnauthorizedServiceException) {
                    _newCardErrorState.value =
                        CardDetailsServiceException.UNAUTHORIZED_ERROR
                } else {
                    _newCardErrorState.value =
                        CardDetailsServiceException.SERVER_ERROR
                }
            } finally {
                resetLoadingStates()
            }
        }
    }

    /**
     * Mirrors the transactions half of getCardDetailsInformation, but uses the stored card number
     * and owner and fills the since-last-statement filters and list.
     */
    fun getTransactionsAfterLastStatement_2() {
        callWithExceptions({
            val response = CreditCardPaasRepository.fetchTransactionsAfterLastStatement(cardNumber = cardNumber)
            val transactions = CreditCardLogic.transformTransactionsDataFromPaas(response!!)
            userConnectedRelationCode = transactions.sectionCompte?.codeRelation ?: userConnectedRelationCode
            setBaseFilters(transactions, owner)
            sinceLastStatementBaseFilters.value = _baseFilters.value
            _transactionsAfterLastStatement.value = transactions
        }, {
            _transactionsAfterLastStatement.value = Transactions(
                codeError = it
            )
        })
    }

    /**
     * The posted transaction fills the invoiced detail, and the analytics event receives the value
     * just set.
     */
    fun getPostedTransaction(id: String) {
        callTransactionWithExceptions ({
            val transaction = CreditCardPaasRepository.fetchPostedTransactions(cardTransactionId = id)
            _invoicedTransactionDetail.value = CreditCardLogic.transformTransactionDetailFromPaas(transaction!!)
            sendDetailTransactionToAnalytics(invoicedTransactionDetail.value)

        })
    }

    fun getAuthorizedTransaction(id: String) {
        callTransactionWithExceptions ({
            val transaction = CreditCardPaasRepository.fetchAuthorizedTransactions(cardTransactionId = id)
            _authorizedTransactionDetail.value = CreditCardLogic.transformTransactionDetailFromPaas(transaction!!)
            sendDetailTransactionToAnalytics(authorizedTransactionDetail.value)
        })
    }

    /**
     * The parsed error code goes to exceptionAction before any error state is set. An
     * UnauthorizedServiceException cause sets only UNAUTHORIZED_ERROR. A CardTransactionsException
     * cause only stores errorCode and leaves _errorState untouched. Any other failure stores
     * errorCode and sets SERVER_ERROR.
     */
    private fun callWithExceptions(call: suspend () -> Unit, exceptionAction: (String) -> Unit = {}) {
        _loadingState.value = true
        viewModelScope.launch {
            try {
                call()
            } catch (e: Exception) {
                exceptionAction(parseError(e))
                if (e.cause is UnauthorizedServiceException) {
                    _errorState.value =
                        CardDetailsServiceException.UNAUTHORIZED_ERROR
                } else if (e.cause is CardTransactionsException) {
                    try {
                        overrideErrorCode(e)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                } else {
                    try {
                        overrideErrorCode(e)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    _errorState.value =
                        CardDetailsServiceException.SERVER_ERROR
                }
            } finally {
                resetLoadingStates()
            }
        }
    }

    /**
     * Reads the cause's message as JSON for CallbackServiceProblem and returns the first entry of
     * errors as a string. A missing cause, non-JSON text or an empty errors list throws inside the
     * try and yields an empty string.
     */
    internal fun parseError(e: java.lang.Exception): String {
        return try {
            Gson().fromJson(e.cause?.message, CallbackServiceProblem::class.java).errors[0].code.toString()
        } catch (e: Exception) {
            ""
        }
    }
    internal fun overrideErrorCode(e: java.lang.Exception) {
        errorCode = parseError(e)
    }

    /**
     * Unlike callWithExceptions, this checks the exception itself rather than its cause. A
     * Retrofit HttpException with code 401 or 403 sets UNAUTHORIZED_ERROR on _errorState; any
     * other failure is mapped by CardDetailsLogic onto _errorStateTransactions.
     */
    private fun callTransactionWithExceptions(tryFunction: suspend () -> Unit) {
        _loadingState.value = true
        viewModelScope.launch {
            try {
                tryFunction()
            } catch (e: Exception) {
                if (
                    e is retrofit2.HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    e is retrofit2.HttpException && e.code() == HttpURLConnection.HTTP_FORBIDDEN
                ) {
                    _errorState.value =
                        CardDetailsServiceException.UNAUTHORIZED_ERROR
                } else {
                    _errorStateTransactions.value =
                        CardDetailsLogic.manageDetailTransactionCallExceptions(e)
                }
            } finally {
                resetLoadingStates()
            }
        }
    }

    /**
     * Collects owners from the authorized and invoiced lists, treating a missing section as an
     * empty list. The set drops owners that compare equal. Invoiced owners with an empty
     * nomDetenteur are skipped, while authorized ones are kept whatever their name. The result
     * becomes _baseFilters with an empty selection set.
     */
    fun setBaseFilters(transactions: Transactions, mainOwner: String) {
        val baseFilters =
            mutableSetOf<Owner>()
        val autoFilters = transactions.sectionAutorisee?.transactionList
            ?.let {
                CardDetailsLogic.FiltersLogic.setOwnersFromTransactionsList(
                    it,
                    userConnectedRelationCode,
                    mainOwner
                )
            } ?: listOf()
        val factFilters = transactions.sectionFacturee?.transactionList
            ?.let {
                CardDetailsLogic.FiltersLogic.setOwnersFromTransactionsList(
                    it,
                    userConnectedRelationCode,
                    mainOwner
                )
            } ?: listOf()

        autoFilters.forEach { baseFilters.add(it) }
        factFilters.filter { it.nomDetenteur.isNotEmpty() }.forEach {
            baseFilters.add(it)
        }
        _baseFilters.value = CardDetailsLogic.FiltersLogic.setFilters(
            mutableSetOf(),
            baseFilters.toList()
        )
    }

    fun setFiltersSelected(filters: Filters) {
        _filtersSelected.value = filters
    }

    /**
     * Restores an empty selection and a count of zero together, so the filter badge and the
     * selected filters stay consistent.
     */
    fun resetFiltersSelected() {
        _filtersSelected.value = Filters()
        filtersCount.value = 0
    }

    /**
     * Sends the event named fireEvent with a bundle built by CardDetailsLogic; the transaction
     * passed in may be null.
     */
    internal fun sendDetailTransactionToAnalytics (transaction: Transaction?) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            CardDetailsLogic.buildDetailTransactionBundleAnalytics(transaction)
        )
    }

    internal fun resetLoadingStates() {
        _loadingState.value = false
    }

    /**
     * Nulls both detail LiveData so observers do not receive the previously opened transaction
     * again.
     */
    fun resetTransactionDetail() {
        _invoicedTransactionDetail.value = null
        _authorizedTransactionDetail.value = null
    }

    /**
     * Called without an argument it sets LOADED, so shouldReload returns false until it is called
     * with true.
     */
    fun setForceReloadState(forceReload: Boolean = false) {
        ReloadState.state = if (forceReload) ReloadStateState.FORCE_RELOAD else ReloadStateState.LOADED
    }
}
