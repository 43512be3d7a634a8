/*
 * Drives the card payment screen: it loads payment details, holds the chosen account and amount,
 * submits immediate or postdated invoice payments, then invalidates cached card data and turns
 * failures into error states for the UI. Payment-date editing is split among three helpers. An
 * injected delegate writes the shared date UI state flow, a validator reads it and publishes error
 * flows that init collects, and two input watchers take the typed dates. A payment and the cache
 * invalidation it triggers each set their own flag in PaymentLoadingState, so the loader stays up
 * across both. The accepted date form is kept in validPaymentDateUiState, which later decides
 * whether a payment is postdated and how the form is restored.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.analytics.AnalyticTags
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardPaymentServiceException
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardInvoicePaymentReturn
import com.gardebex.mobile.data.local.detailscarte.payment.CreditCardPaymentInfo
import com.gardebex.mobile.data.local.detailscarte.payment.PaymentAccount
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoice
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.OriginAccount
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.detailscarte.ResponseCall
import com.gardebex.mobile.domain.detailscarte.ScreenPaymentValidationState
import com.gardebex.mobile.domain.exceptions.CancellationFailedException
import com.gardebex.mobile.domain.exceptions.CancellationSucceededException
import com.gardebex.mobile.domain.exceptions.GeneralFailureException
import com.gardebex.mobile.domain.exceptions.NonSufficientFundsException
import com.gardebex.mobile.domain.exceptions.NonSufficientFundsPostdateException
import com.gardebex.mobile.domain.exceptions.OtherFailureException
import com.gardebex.mobile.domain.exceptions.TimeoutException
import com.gardebex.mobile.domain.exceptions.UnauthorizedException
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.fondations.util.coroutine.ProblemDetail
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.EMPTY
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationMessages
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationUiState
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiState
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentMessageUiState
import com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher
import com.gardebex.mobile.ui.util.SingleLiveEvent
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CardPaymentViewModel(
    application: Application
) : AndroidViewModel(application),
    KoinComponent {

    companion object {
        /**
         * Used to clear the typed dates and the number of payments when the form is reset.
         */
        const val EMPTY_STRING = ""
        const val LACK_OF_FUNDS_ERR = "SIPAIE.000002"
    }

    enum class CreditCardPaymentType {
        MINIMUM_PAYMENT,
        BALANCE_DUE,
        CURRENT_BALANCE,
        CUSTOM_AMOUNT
    }

    /**
     * One-shot click events for the screen; every assignment here uses value, so callers must be
     * on the main thread.
     */
    val cardPaymentEvent = SingleLiveEvent<CardPaymentEvent>()

    /**
     * resetPaymentData clears selectedAmountCardId and otherAmountSelected but leaves
     * amountCardSelected as it is.
     */
    var amountCardSelected: AmountCard? = null
    var otherAmountSelected: Boolean = false
    var selectedAmountCardId: Int? = null

    enum class AmountCard {
        AMOUNT_1,
        AMOUNT_2,
        AMOUNT_3,
        LAST_AMOUNT,
        CUSTOM_AMOUNT
    }

    var screenPaymentValidationState = ScreenPaymentValidationState.ON_VALIDATION

    var cardSummary: CardSummary? = null

    var cardKind: CardKind? = null

    var paymentGaIdEcran: String? = null

    var isFromOldLegacy = false

    var isBeingTransfered = false

    var isAccessibilityOn: Boolean? = false

    var shouldAllowBack = true

    /**
     * Set to true by getCreditCardPaymentInformation; within this class it is set back to false
     * only by resetLoadingStates.
     */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * Starts with both flags false, so the nullable copy calls below always find a value; a copy
     * on a null value would leave the state unset.
     */
    internal val _creditCardInvoicePaymentLoadingState = MutableLiveData(PaymentLoadingState())
    val creditCardInvoicePaymentLoadingState: LiveData<PaymentLoadingState> =
        _creditCardInvoicePaymentLoadingState

    /**
     * Null means no error; resetErrorsStates puts it back to null.
     */
    internal val _errorState = MutableLiveData<CardPaymentServiceException?>()
    val errorState: LiveData<CardPaymentServiceException?> = _errorState

    internal val _details = MutableLiveData<CreditCardPaymentInfo>()
    val details: LiveData<CreditCardPaymentInfo> = _details

    private val _transactions = MutableLiveData<Transactions>()
    val transactions: LiveData<Transactions> = _transactions

    internal val _paymentAccounts = MutableLiveData<List<PaymentAccount>>()
    val paymentAccounts: LiveData<List<PaymentAccount>> =
        _paymentAccounts

    private val _amountSelected = MutableLiveData<BigDecimal>()
    val amountSelected: LiveData<BigDecimal> = _amountSelected

    private val _accountSelected = MutableLiveData<PaymentAccount>()
    val accountSelected: LiveData<PaymentAccount> = _accountSelected

    /**
     * After an immediate payment, a non-empty confirmationId here is what triggers cache
     * invalidation.
     */
    internal val _paymentReturn = MutableLiveData<CreditCardInvoicePaymentReturn?>()
    val paymentReturn: LiveData<CreditCardInvoicePaymentReturn?> = _paymentReturn

    /**
     * SUCCESS only when the repository returns a Success; any other result becomes ERROR.
     */
    internal val _invalidateCachesCallState = MutableLiveData<ResponseCall>()
    val invalidateCachesCallState: LiveData<ResponseCall> = _invalidateCachesCallState

    /**
     * resetErrorsStates sets this to an empty list rather than null, so observers should treat
     * both as no error.
     */
    internal val _serviceError = MutableLiveData<List<ProblemDetail>?>()
    val serviceError: LiveData<List<ProblemDetail>?> = _serviceError

    /**
     * Shared date form state: the delegate receives this mutable flow and writes it, while the
     * validator receives only the read-only view.
     */
    private val _paymentDateUiState = MutableStateFlow(PaymentDateUiState())
    val paymentDateUiState: StateFlow<PaymentDateUiState> = _paymentDateUiState

    /**
     * Koin resolves this on first access and passes the mutable flow as a definition parameter.
     */
    val paymentDateUiDelegate: PaymentDateUiDelegate by inject {
        parametersOf(_paymentDateUiState)
    }

    /**
     * Copy of the date form taken when it was last accepted, in editPaymentDateValidateClick or
     * initPaymentDateAndFrequency. It is null until then, and isPostdatePayment treats null as not
     * postdated.
     */
    var validPaymentDateUiState: PaymentDateUiState? = null

    val paymentDateValidator: PaymentDateValidator by inject {
        parametersOf(paymentDateUiState)
    }

    /**
     * Typed start and end dates go through these watchers rather than straight to the delegate.
     */
    val paymentStartDateInputWatcher: PaymentDateInputWatcher by inject()
    val paymentEndDateInputWatcher: PaymentDateInputWatcher by inject()

    private val _paymentMessageUiState = MutableStateFlow(PaymentMessageUiState())
    val paymentMessageUiState: StateFlow<PaymentMessageUiState> = _paymentMessageUiState

    /**
     * Starts from the EMPTY constant of the payment-date package and is filled by
     * updatePaymentConfirmationMessage.
     */
    private val _paymentConfirmationUiState = MutableStateFlow(EMPTY)
    val paymentConfirmationUiState: StateFlow<PaymentConfirmationUiState> =
        _paymentConfirmationUiState

    /**
     * Has no value until updateCreditCardPaymentType is first called.
     */
    private val _creditCardPaymentType = MutableLiveData<CreditCardPaymentType>()
    val creditCardPaymentType: LiveData<CreditCardPaymentType> get() = _creditCardPaymentType

    /**
     * Starts three collectors that live as long as viewModelScope, so validator errors reach the
     * date UI state whenever the validator emits them.
     */
    init {
        collectPaymentStartDateErrorState()
        collectPaymentEndDateErrorState()
        collectNumberOfPaymentErrorState()
    }

    fun updateCreditCardPaymentType(type: CreditCardPaymentType) {
        _creditCardPaymentType.value = type
    }

    /**
     * Start-date errors go through a collector object given this view model, while end-date and
     * number errors go straight to the delegate.
     */
    private fun collectPaymentStartDateErrorState() {
        viewModelScope.launch {
            paymentDateValidator.paymentStartDateErrorState.collect(
                CollectPaymentStartDateErrorStateCollector(this@CardPaymentViewModel)
            )
        }
    }

    private fun collectPaymentEndDateErrorState() {
        viewModelScope.launch {
            paymentDateValidator.paymentEndDateErrorState.collect {
                paymentDateUiDelegate.onPaymentEndDateErrorStateUpdated(it)
            }
        }
    }

    private fun collectNumberOfPaymentErrorState() {
        viewModelScope.launch {
            paymentDateValidator.numberOfPaymentErrorState.collect {
                paymentDateUiDelegate.onNumberOfPaymentErrorStateUpdated(it)
            }
        }
    }

    fun putAmountSelected(amount: BigDecimal) {
        _amountSelected.value = amount
    }

    fun putAccountSelected(account: PaymentAccount) {
        _accountSelected.value = account
    }

    /**
     * Raises the general loader before the fetch; callWithExceptions turns failures into error
     * states.
     */
    fun getCreditCardPaymentInformation(cardNumber: String, cardKind: CardKind) {
        _loadingState.value = true
        callWithExceptions {
            getCreditCardPaymentInformation(cardKind, cardNumber)
        }
    }

    /**
     * Raises only the payment flag. The completion handler below clears it, since
     * invokeOnCompletion also runs when the job fails or is cancelled.
     */
    fun payCreditCardInvoice() {
        _creditCardInvoicePaymentLoadingState.value =
            _creditCardInvoicePaymentLoadingState.value?.copy(
                _stateCardPayment = true
            )
        callWithExceptions {
            // With no account selected, the block is skipped and null is passed to
            // transformCreditCardInvoicePaymentResponse. The invoice carries the selected amount
            // and the card summary's encrypted number and description, and any of these may be
            // null.
            val paymentResponse = accountSelected.value?.let {
                val parameters = CreditCardInvoicePaymentParameters(
                    OriginAccount(
                        it.serviceCode,
                        it.folioNo,
                        it.institutionNo,
                        it.serviceNo,
                        it.transitNo,
                        it.accountNo
                    ),
                    CreditCardInvoice(
                        it.currencyCode,
                        amountSelected.value,
                        cardSummary?.encryptedCardNumber,
                        cardSummary?.longDescription
                    )
                )
                // The repository's second argument is the inverse of isFromOldLegacy: false when
                // isFromOldLegacy is true, true otherwise.
                val isServiceSucceeded = !isFromOldLegacy
                CreditCardPaasRepository.payCreditCardInvoice(parameters, isServiceSucceeded)
            }
            _paymentReturn.value =
                CreditCardLogic.transformCreditCardInvoicePaymentResponse(paymentResponse)
        }.invokeOnCompletion {
            // Invalidation runs only for a non-empty confirmationId, with the default
            // non-postdated flag and no callback. It is started before the payment flag is
            // cleared, and invalidateCaches raises its own flag, so the two flags can overlap and
            // shouldShowLoading stays true.
            if (!_paymentReturn.value?.confirmationId.isNullOrEmpty()) {
                invalidateCaches()
            }
            _creditCardInvoicePaymentLoadingState.value =
                _creditCardInvoicePaymentLoadingState.value?.copy(
                    _stateCardPayment = false
                )
        }
    }

    // A postdated payment is a single payment not made today, or any recurring payment
    internal fun isPostdatePayment(): Boolean =
        when (validPaymentDateUiState?.currentPaymentFrequencyType) {
            // Reads the accepted copy, not the live form, so edits not yet accepted don't count. A
            // ONCE payment with no start date counts as not postdated.
            null, PaymentDateFrequencyType.TODAY -> false
            PaymentDateFrequencyType.ONCE -> validPaymentDateUiState?.paymentStartDate?.let {
                !paymentDateValidator.isToday(it)
            } ?: false
            else -> true
        }

    /**
     * Used by both payment paths and by two error branches; the postdated flag goes to the
     * repository. doOnResponse runs in the completion handler, after the flag is cleared, whether
     * the call succeeded, returned a non-Success result, threw or was cancelled.
     */
    internal fun invalidateCaches(
        isPostdatedPayment: Boolean = false,
        doOnResponse: () -> Unit = {}
    ) {
        viewModelScope.launch {
            _creditCardInvoicePaymentLoadingState.value =
                _creditCardInvoicePaymentLoadingState.value?.copy(
                    _stateCacheInvalidation = true
                )
            // An exception thrown by invalidateCache is not caught here, so this assignment is
            // skipped and the previous call state remains.
            _invalidateCachesCallState.value =
                if (CreditCardPaasRepository.invalidateCache(isPostdatedPayment) is Success<*>) {
                    ResponseCall.SUCCESS
                } else {
                    ResponseCall.ERROR
                }
        }.invokeOnCompletion {
            _creditCardInvoicePaymentLoadingState.value =
                _creditCardInvoicePaymentLoadingState.value?.copy(
                    _stateCacheInvalidation = false
                )
            doOnResponse()
        }
    }

    /**
     * Failures become error states through CardPaymentCallWithExceptions, which also resets only
     * _loadingState. The invoice payment flag is cleared by the caller's completion handler.
     */
    private fun callWithExceptions(tryFunction: suspend () -> Unit): Job =
        viewModelScope.launch {
            // Builds CardPaymentCallWithExceptions from the block and this view model and invokes
            // it at once inside the launched coroutine. The returned Job lets payCreditCardInvoice
            // attach its completion work.
            CardPaymentCallWithExceptions(tryFunction, this@CardPaymentViewModel)()
        }

    /**
     * Unlike payCreditCardInvoice, this path handles its own errors: any exception from the
     * repository or the transform goes to updatePostdatePaymentError, and finally clears the
     * payment flag in every case.
     */
    fun callPostdateInvoicePayment(
        creditCardPostdateInvoicePaymentParameters: CreditCardPostdateInvoicePaymentParameters
    ) {
        _creditCardInvoicePaymentLoadingState.value = _creditCardInvoicePaymentLoadingState.value?.copy(
            _stateCardPayment = true
        )
        viewModelScope.launch {
            try {
                // There is no confirmationId check here; the next line runs only when this call
                // did not throw.
                _paymentReturn.value = CreditCardLogic.transformCreditCardInvoicePaymentResponse(
                    CreditCardPaasRepository.payCreditCardPostdateInvoice(
                        creditCardPostdateInvoicePaymentParameters
                    )
                )
                // isPostdatePayment is computed from the accepted copy at this point; for example,
                // a ONCE payment dated today passes false. Invalidation starts as a new coroutine,
                // so finally clears the payment flag without waiting for it.
                invalidateCaches(isPostdatePayment())
            } catch (exception: Exception) {
                updatePostdatePaymentError(exception)
            } finally {
                _creditCardInvoicePaymentLoadingState.value =
                    _creditCardInvoicePaymentLoadingState.value?.copy(
                        _stateCardPayment = false
                    )
            }
        }
    }

    fun setInvalidateCacheState() {
        _errorState.value = CardPaymentServiceException.PAYMENT_POSTDATE_CACHE_ERROR
    }

    fun setCriticalErrorState() {
        _errorState.value = CardPaymentServiceException.CRITICAL_ERROR
    }

    /**
     * Branches are tested top to bottom, so an exception that matches several types takes the
     * first one. Any unlisted exception gets PAYMENT_POSTDATE_FAILED, the same as
     * GeneralFailureException.
     */
    internal fun updatePostdatePaymentError(exception: Exception) {
        // Created on every call but used only by the three branches that record a fixed code.
        val errorParam = PaymentErrorScreenAnalytic()
        when (exception) {
            is UnauthorizedException -> _errorState.value =
                CardPaymentServiceException.UNAUTHORIZED_ERROR
            is TimeoutException -> _errorState.value =
                CardPaymentServiceException.PAYMENT_POSTDATE_TIMEOUT
            is GeneralFailureException -> _errorState.value =
                CardPaymentServiceException.PAYMENT_POSTDATE_FAILED
            is NonSufficientFundsException -> {
                errorParam.errorProgrammingPayment("SIPAIE.000004")
                _errorState.value =
                    CardPaymentServiceException.PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS
            }
            is OtherFailureException -> _errorState.value =
                CardPaymentServiceException.PAYMENT_POSTDATE_OTHER_FAILURE
            is CancellationFailedException -> invalidateCaches(isPostdatePayment()) {
                // Here the error state is set inside doOnResponse, so it appears only after cache
                // invalidation finishes; the cache loading flag is seen first.
                errorParam.errorProgrammingPayment("SIPAIE.000005")
                _errorState.value =
                    CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_FAILED_ERROR
            }
            is CancellationSucceededException -> {
                // Unlike the cancellation-failed case, no cache invalidation is started here.
                errorParam.errorProgrammingPayment("SIPAIE.000006")
                _errorState.value =
                    CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_SUCCEEDED_ERROR
            }
            is NonSufficientFundsPostdateException -> invalidateCaches(isPostdatePayment()) {
                // Same deferral: the error is set only after invalidation completes, whatever its
                // result.
                _errorState.value =
                    CardPaymentServiceException.PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS_POSTDATE
            }
            else -> _errorState.value = CardPaymentServiceException.PAYMENT_POSTDATE_FAILED
        }
    }

    /**
     * Both parameters default to empty strings. The error event is sent only when paymentGaIdEcran
     * is set, and its label depends on the card summary's kind; a null summary takes the else
     * label.
     */
    fun sendErrorToAnalytics(numError: String = "", descriptionError: String = "") {
        paymentGaIdEcran?.let {
            with(AnalyticTags.CreditCardPayment) {
                AnalyticsHelper.sendErrorEvent(
                    it,
                    "Transaction",
                    if (cardSummary?.kind == CardKind.CP) {
                        // Il n'y a pas de variable pour recharger la carte prepayée,
                        // le bloc 'if' est là pour créer ce tag d'analytics manuellement
                        "trx - recharge carte prepayee - recharger"
                    } else {
                        "trx - paiement carte de credit - payer"
                    },
                    descriptionError,
                    numError
                )
            }
        }

        // Runs even when paymentGaIdEcran is null, so this analytic goes out on every call, with
        // an empty code if none was given.
        PaymentErrorScreenAnalytic().errorProgrammingPayment(numError)
    }

    fun resetErrorsStates() {
        _serviceError.value = emptyList()
        _errorState.value = null
    }

    /**
     * Clears only the general loader; the flags in PaymentLoadingState are left as they are.
     */
    internal fun resetLoadingStates() {
        _loadingState.value = false
    }

    /**
     * Clears the payment result, account, amount and amount-card choice, then resets the date UI
     * and validator errors. validPaymentDateUiState and amountCardSelected are kept.
     */
    fun resetPaymentData() {
        _paymentReturn.value = null
        _accountSelected.value = null
        _amountSelected.value = null
        selectedAmountCardId = null
        otherAmountSelected = false

        resetUiState()
    }

    fun updatePaymentFrequency(
        value: String,
        paymentDateFrequencyType: PaymentDateFrequencyType
    ) {
        paymentDateUiDelegate.onPaymentFrequencyUpdated(
            value,
            paymentDateFrequencyType
        )
    }

    fun updatePaymentNumber(
        value: String,
        paymentDateNumberType: PaymentDateNumberType
    ) {
        paymentDateUiDelegate.onPaymentNumberUpdated(
            value,
            paymentDateNumberType
        )
    }

    /**
     * Unlike frequency and number updates, a typed date goes through its watcher and not directly
     * to the delegate.
     */
    fun updatePaymentStartDate(value: String) {
        paymentStartDateInputWatcher.onTextChanged(value)
    }

    fun updatePaymentEndDate(value: String) {
        paymentEndDateInputWatcher.onTextChanged(value)
    }

    fun updatePaymentScheduleMessage(message: String) {
        // Copies the current state, so the other message field keeps its value.
        _paymentMessageUiState.value = _paymentMessageUiState.value.copy(
            paymentScheduleMessage = message
        )
    }

    fun updatePaymentProcessMessage(message: String) {
        _paymentMessageUiState.value = _paymentMessageUiState.value.copy(
            paymentProcessMessage = message
        )
    }

    fun updatePaymentConfirmationMessage(
        paymentConfirmationMessages: PaymentConfirmationMessages,
        paymentStartDate: String,
        paymentDateFrequencyType: PaymentDateFrequencyType
    ) {
        // Replaces these three fields and keeps every other field of the current value, which
        // starts as EMPTY.
        _paymentConfirmationUiState.value = _paymentConfirmationUiState.value.copy(
            paymentConfirmationMessages = paymentConfirmationMessages,
            paymentStartDate = paymentStartDate,
            paymentFrequencyType = paymentDateFrequencyType
        )
    }

    /**
     * These click handlers only emit an event; the screen decides what to open.
     */
    fun editPaymentDateClick() {
        cardPaymentEvent.value = CardPaymentEvent.EditPaymentDateClick
    }

    fun validatePaymentDateClick() {
        cardPaymentEvent.value = CardPaymentEvent.ValidatePaymentDateClick
    }

    fun editPaymentDateValidateClick() {
        // The copy, the stored errors and the event happen only if the validator finds all fields
        // valid; otherwise nothing is emitted and the previous copy stays. storeErrorState pairs
        // with restoreErrorState in initPaymentDateUiState.
        paymentDateValidator.doOnAllFieldsValid {
            validPaymentDateUiState = paymentDateUiState.value
            paymentDateValidator.storeErrorState()
            cardPaymentEvent.value = CardPaymentEvent.EditPaymentDateValidateClick
        }
    }

    fun editPaymentFrequencyClick() {
        cardPaymentEvent.value = CardPaymentEvent.EditPaymentFrequencyClick
    }

    fun editPaymentNumberClick() {
        cardPaymentEvent.value = CardPaymentEvent.EditPaymentNumberClick
    }

    fun editPaymentStartDatePickerClick() {
        cardPaymentEvent.value = CardPaymentEvent.EditPaymentStartDatePickerClick
    }

    fun editPaymentEndDatePickerClick() {
        cardPaymentEvent.value = CardPaymentEvent.EditPaymentEndDatePickerClick
    }

    fun onPendingOperationClick() {
        cardPaymentEvent.value = CardPaymentEvent.PendingOperationClick
    }

    /**
     * Initial values are lambdas, so they are computed only when no accepted copy exists.
     */
    fun initPaymentDateUiState(
        initialPaymentFrequency: () -> String,
        initialPaymentNumber: () -> String,
        initialPaymentDate: () -> String
    ) {
        validPaymentDateUiState?.let {
            when (it.currentPaymentFrequencyType) {
                // A TODAY copy is rebuilt from its own frequency, number and start date through
                // initPaymentDateAndFrequency. That call uses the default TODAY type and an empty
                // typed start date, and it takes a new copy.
                PaymentDateFrequencyType.TODAY -> initPaymentDateAndFrequency(
                    it.paymentFrequency,
                    it.paymentNumber,
                    it.paymentStartDate
                )
                else -> {
                    // Other frequencies restore the whole copy into the delegate, feed both typed
                    // dates back into the watchers and bring back the errors saved by
                    // storeErrorState.
                    paymentDateUiDelegate.initUiState(it)
                    paymentStartDateInputWatcher.onTextChanged(it.paymentStartDate)
                    paymentEndDateInputWatcher.onTextChanged(it.paymentEndDate)
                    paymentDateValidator.restoreErrorState()
                }
            }
        } ?: run {
            // No accepted copy yet: the initial values are computed now and the form starts as
            // TODAY, which also stores the first copy.
            initPaymentDateAndFrequency(
                initialPaymentFrequency(),
                initialPaymentNumber(),
                initialPaymentDate()
            )
        }
    }

    /**
     * With the defaults, it sets up a TODAY payment with no end date and an empty typed start
     * date. The result becomes the new accepted copy unless updateValidPaymentUiState is false.
     */
    fun initPaymentDateAndFrequency(
        paymentFrequency: String,
        initialPaymentNumber: String,
        startDate: String,
        startDateEditInput: String = EMPTY_STRING,
        paymentDateFrequencyType: PaymentDateFrequencyType = PaymentDateFrequencyType.TODAY,
        updateValidPaymentUiState: Boolean = true
    ) {
        // Must run first because it branches on the current number type, which the
        // onPaymentNumberUpdated call below switches to NO_END_DATE. For example, with UNTIL
        // selected, the end date and its error are cleared before the switch.
        resetPaymentNumber()
        paymentDateUiDelegate.onPaymentFrequencyUpdated(paymentFrequency, paymentDateFrequencyType)
        paymentDateUiDelegate.onPaymentNumberUpdated(
            initialPaymentNumber,
            PaymentDateNumberType.NO_END_DATE
        )
        // The delegate gets startDate while the start watcher gets startDateEditInput, so the
        // stored date and the typed text can differ; by default the typed text is empty.
        paymentDateUiDelegate.onPaymentStartDateUpdated(startDate)
        // Null until payment details have been loaded into details.
        paymentDateUiDelegate.onMinPostdatePaymentDateUpdated(details.value?.minPostdatePaymentDate)
        paymentStartDateInputWatcher.onTextChanged(startDateEditInput)
        // Unlike updatePaymentEndDate, this call passes a callback that forwards the end-date text
        // to the delegate.
        paymentEndDateInputWatcher.onTextChanged(EMPTY_STRING) {
            paymentDateUiDelegate.onPaymentEndDateUpdated(it)
        }
        // Clears the validator errors only after every field above has been reset.
        paymentDateValidator.resetErrorState()
        if (updateValidPaymentUiState) {
            // Read after all the updates above, so the copy holds the reset form.
            validPaymentDateUiState = paymentDateUiState.value
        }
    }

    private fun resetUiState() {
        paymentDateUiDelegate.resetUiState()
        paymentDateValidator.resetErrorState()
    }

    /**
     * Clears only the field for the current number type: NUMBER_OF_PAYMENT empties the count and
     * its error, UNTIL empties the end date and its error, and any other type changes nothing.
     */
    fun resetPaymentNumber() {
        when (paymentDateUiState.value.currentPaymentDateNumberType) {
            PaymentDateNumberType.NUMBER_OF_PAYMENT -> {
                paymentDateUiDelegate.onNumberOfPaymentUpdated(EMPTY_STRING)
                paymentDateValidator.resetNumberOfPaymentErrorState()
            }
            PaymentDateNumberType.UNTIL -> {
                paymentEndDateInputWatcher.onTextChanged(EMPTY_STRING) {
                    paymentDateUiDelegate.onPaymentEndDateUpdated(it)
                }
                paymentDateValidator.resetPaymentEndDateErrorState()
            }
            else -> Unit
        }
    }

    fun validatePaymentStartDate() {
        paymentDateValidator.validatePaymentStartDate()
    }

    fun validatePaymentEndDate() {
        paymentDateValidator.validatePaymentEndDate()
    }

    /**
     * shouldShowLoading is true while either flag is set; for example, payment false and
     * invalidation true still shows the loader. The fields are private, so callers change them
     * only through copy.
     */
    data class PaymentLoadingState(
        private val _stateCardPayment: Boolean = false,
        private val _stateCacheInvalidation: Boolean = false,
    ) {
        val shouldShowLoading: Boolean
            get() = _stateCardPayment || _stateCacheInvalidation
    }
}
