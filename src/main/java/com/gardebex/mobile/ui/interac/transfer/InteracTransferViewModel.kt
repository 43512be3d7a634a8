/*
 * Holds the state and server calls behind the e-transfer screens: sending or scheduling a
 * transfer, paging through past orders, viewing and cancelling one order, and editing a transfer's
 * frequency. Screens push user input into private MutableLiveData fields through the setters and
 * read it back through the read-only LiveData getters. The send flow goes from makeOrderTransfer
 * to sendTransfer, which reads the committed ETransferUiState. The frequency screen edits a
 * separate ETransferFrequencySelectionUiState, which reaches the transfer only when
 * submitFrequencySelection copies it into ETransferUiState. Server work runs inside safeFetch
 * blocks, and every error is rethrown so that safeFetch receives it.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications
import com.gardebex.mobile.data.local.interac.InteracRecipientSecurityInformations
import com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderContextRail
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderType
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.ScheduleDetails
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.ScheduleTransferRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransactionDetails
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferType
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.interac.InteracOrdrePaasRepository
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.domain.interac.exceptions.SiOrdreErrorCode
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.transfer.frequency.InteracEndDateCalculator
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferConfirmationFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferMessageFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferSelectAccountFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransferDetailsFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersListFragment
import com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents.TransferAdapter
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.util.AmountFormatter
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.extensions.addDays
import com.gardebex.mobile.ui.util.extensions.addWeeks
import com.gardebex.mobile.ui.util.extensions.asLiveData
import com.gardebex.mobile.ui.util.extensions.isToday
import com.gardebex.mobile.ui.util.extensions.orFrench
import com.gardebex.mobile.ui.util.extensions.toCalendar
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Suppress("LongParameterList")
class InteracTransferViewModel(application: Application) : InteracBaseViewModel(application) {
    companion object {
        /**
         * Page size sent with every order-list request. fetchPartialOrders also compares each
         * page's size to it: a page with fewer items than this marks the end of the order history.
         */
        const val MAX_ELEMENT_PER_CALL = 100
        const val THRESHOLD_BEFORE_STARTING_TO_LOAD_NEW_DATA = 0.75
    }

    private val _recipientDetails = MutableLiveData<InteracRecipient>()
    private val _transferQuestionTileErrorMessage = MutableLiveData<String?>()
    private val _transferAmountErrorMessage = MutableLiveData<String?>()
    private val _transferAccountTileErrorMessage = MutableLiveData<String?>()
    private val _transferTextMessageErrorMessage = MutableLiveData<String?>()
    private val _transferAmount = MutableLiveData<String>()
    /**
     * The raw question and answer hold what is being typed. The validated fields below hold what
     * was confirmed, and only the validated ones feed the recipient update and the initial UI
     * state.
     */
    private val _transferSecurityQuestion = SingleLiveEvent<String>()
    private val _transferSecurityAnswer = SingleLiveEvent<String>()
    private val _transferSecurityQuestionValidated = SingleLiveEvent<String?>()
    private val _transferSecurityAnswerValidated = SingleLiveEvent<String?>()
    private val _transferSecurityQuestionErrorMessage = MutableLiveData<String?>()
    private val _transferSecurityAnswerErrorMessage = MutableLiveData<String?>()
    private val _areValidatedInformation = MutableLiveData<Boolean>()
    private val _isNoEligibleAccountsAlertVisible = SingleLiveEvent<Boolean>()
    /**
     * Set to true only by getOrderDetailsFromAppLink, before it loads the order.
     */
    var isFromAppLink = false

    /**
     * True once a page with fewer than MAX_ELEMENT_PER_CALL orders, or no list at all, has come
     * back, so no further page should be requested.
     */
    var hasReachedEndOfNewOrders = false
    /**
     * Set to true when getPartialOrders shows a loading row at the bottom of the list, and back to
     * false when fetchPartialOrders has rebuilt the list.
     */
    var isLoadingNewTransferItem = false
    /**
     * Set to true only after a scheduled (future or recurring) transfer succeeds. Immediate sends
     * leave it unchanged.
     */
    var isScheduleTransfer = false
    /**
     * Last order of the most recent page, kept as a reference point for loading the next page.
     */
    var lastInteracOrder: InteracOrder? = null

    private val _transferAccounts = MutableLiveData<List<InteracReceptionAccount>>()
    private val _selectedAccount = MutableLiveData<InteracReceptionAccount>()
    private val _validatedAccount = MutableLiveData<InteracReceptionAccount?>()
    private val _selectedAccountPosition = MutableLiveData<Int?>()
    private val _validatedAccountPosition = MutableLiveData<Int?>()
    private val _isButtonEnabled = SingleLiveEvent<Boolean>()
    private val _isValidatedAccount = MutableLiveData<Boolean>()
    private val _transferMessage = SingleLiveEvent<String>()
    private val _isSliderEnabled = MutableLiveData<Boolean>()
    /**
     * Starts as true in init. makeOrderTransfer and invalidateCaches set it to true, and
     * sendTransfer clears it only on success.
     */
    private val _isValidateOrderLoading = SingleLiveEvent<Boolean>()
    private val _confirmationNumber = MutableLiveData<String>()
    private val _tileClicked = MutableLiveData<String>()
    private val _transferFundsErrorMessage = SingleLiveEvent<String?>()
    private val _isTransferFundErrorAlertVisible = SingleLiveEvent<Boolean>()
    private val _isRecipientUpdated = SingleLiveEvent<Boolean>()
    private val _isLimitError = SingleLiveEvent<Boolean?>()
    private val _orderId = MutableLiveData<String>()
    private val _orderDetails = MutableLiveData<InteracOrder?>()
    private val _invalidateCachesCallState = MutableLiveData<InteracLogic.ResponseCall>()
    private val _cancelTransferReceptionAccounts = MutableLiveData<List<InteracReceptionAccount>>()

    /**
     * Rows of the transfer list in display order: a Header or a MessageItem first, then Body rows,
     * with a Footer (sometimes preceded by Loading) last. partialOrdersListExposed is set to this
     * same ArrayList object, not a copy.
     */
    private val _partialOrdersList = ArrayList<TransferAdapter.TransferItemPresentation>()
    val partialOrdersListExposed = MutableLiveData<List<TransferAdapter.TransferItemPresentation>>()

    private val _isWarningAlertVisible = SingleLiveEvent(false)
    /**
     * Committed transfer form state that sendTransfer reads. The frequency screen works on
     * _uiStateFrequencySelection and writes back here only in submitFrequencySelection.
     */
    private val _uiState = MutableLiveData<ETransferUiState>()
    val transferUiState = _uiState.asLiveData()
    private val _uiStateFrequencySelection = MutableLiveData<ETransferFrequencySelectionUiState>()
    val uiStateFrequencySelection = _uiStateFrequencySelection.asLiveData()

    var screenTransferValidationState = InteracLogic.ScreenTransferValidationState.ON_VALIDATION
    private val orderRepository = InteracOrdrePaasRepository()
    /**
     * Built once with today's date in the default time zone, so every end date this ViewModel
     * computes uses the day the ViewModel was created.
     */
    private val endDateCalculator = InteracEndDateCalculator(
        DateUtil.today(TimeZone.getDefault()).time,
        TimeZone.getDefault(),
    )

    /**
     * Coordinate type sent with the transfer as selectedSendInfoOption. It starts as NONE, and
     * makeOrderTransfer also falls back to NONE when the value is null.
     */
    val selectedAutoDepositCoordinateType = MutableLiveData(ContactInformationType.NONE)

    /**
     * Gives the flags and messages a defined starting value, so observers see false or null
     * instead of no value.
     */
    init {
        _areValidatedInformation.value = false
        _isNoEligibleAccountsAlertVisible.value = false
        _isButtonEnabled.value = false
        _isValidatedAccount.value = false
        _isSliderEnabled.value = false
        _isValidateOrderLoading.value = true
        _isRecipientUpdated.value = false
        _transferFundsErrorMessage.value = null
        _isTransferFundErrorAlertVisible.value = false
    }

    fun updateSelectedAutoDepositCoordinateType(type: ContactInformationType) {
        // postValue can be called from any thread, but the value is applied later on the main
        // thread, not immediately like the .value assignments elsewhere.
        selectedAutoDepositCoordinateType.postValue(type)
    }

    val recipientDetails: LiveData<InteracRecipient>
        get() = _recipientDetails

    val transferQuestionTileErrorMessage: LiveData<String?>
        get() = _transferQuestionTileErrorMessage

    val transferAmountErrorMessage: LiveData<String?>
        get() = _transferAmountErrorMessage

    val transferAccountTileErrorMessage: LiveData<String?>
        get() = _transferAccountTileErrorMessage

    val transferTextMessageErrorMessage: LiveData<String?>
        get() = _transferTextMessageErrorMessage

    val transferAmount: LiveData<String>
        get() = _transferAmount

    val transferSecurityQuestion: LiveData<String>
        get() = _transferSecurityQuestion

    val transferSecurityAnswer: LiveData<String>
        get() = _transferSecurityAnswer

    val transferSecurityQuestionValidated: LiveData<String?>
        get() = _transferSecurityQuestionValidated

    val transferSecurityAnswerValidated: LiveData<String?>
        get() = _transferSecurityAnswerValidated

    val transferSecurityQuestionErrorMessage: LiveData<String?>
        get() = _transferSecurityQuestionErrorMessage

    val transferSecurityAnswerErrorMessage: LiveData<String?>
        get() = _transferSecurityAnswerErrorMessage

    val areValidatedInformation: LiveData<Boolean>
        get() = _areValidatedInformation

    val isNoEligibleAccountsAlertVisible: LiveData<Boolean>
        get() = _isNoEligibleAccountsAlertVisible

    val transferAccounts: LiveData<List<InteracReceptionAccount>>
        get() = _transferAccounts

    val selectedAccount: LiveData<InteracReceptionAccount>
        get() = _selectedAccount

    val validatedAccount: LiveData<InteracReceptionAccount?>
        get() = _validatedAccount

    val selectedAccountPosition: LiveData<Int?>
        get() = _selectedAccountPosition

    val validatedAccountPosition: LiveData<Int?>
        get() = _validatedAccountPosition

    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled

    val isValidatedAccount: LiveData<Boolean>
        get() = _isValidatedAccount

    val transferMessage: LiveData<String>
        get() = _transferMessage

    val isSliderEnabled: LiveData<Boolean>
        get() = _isSliderEnabled

    val isValidateOrderLoading: LiveData<Boolean>
        get() = _isValidateOrderLoading

    val confirmationNumber: LiveData<String>
        get() = _confirmationNumber

    val tileClicked: LiveData<String>
        get() = _tileClicked

    val transferFundsErrorMessage: LiveData<String?>
        get() = _transferFundsErrorMessage

    val isTransferFundErrorAlertVisible: LiveData<Boolean>
        get() = _isTransferFundErrorAlertVisible

    val isRecipientUpdated: LiveData<Boolean>
        get() = _isRecipientUpdated

    val isLimitError: LiveData<Boolean?>
        get() = _isLimitError

    val orderDetails: LiveData<InteracOrder?>
        get() = _orderDetails

    val invalidateCachesCallState: LiveData<InteracLogic.ResponseCall>
        get() = _invalidateCachesCallState

    val cancelTransferReceptionAccounts: LiveData<List<InteracReceptionAccount>>
        get() = _cancelTransferReceptionAccounts

    val isWarningAlertVisible: LiveData<Boolean>
        get() = _isWarningAlertVisible

    fun setAmount(amount: String) {
        _transferAmount.value = amount
    }

    fun setOrderId(paymentId: String) {
        _orderId.value = paymentId
    }

    fun setTransferSecurityQuestionValidated(securityQuestion: String) {
        // Writes both the raw and the validated field, so the entry and its confirmed copy stay
        // equal.
        _transferSecurityQuestion.value = securityQuestion
        _transferSecurityQuestionValidated.value = securityQuestion
    }

    fun setTransferSecurityAnswerValidated(securityAnswer: String) {
        _transferSecurityAnswer.value = securityAnswer
        _transferSecurityAnswerValidated.value = securityAnswer
    }

    fun setTransferSecurityQuestion(securityQuestion: String) {
        _transferSecurityQuestion.value = securityQuestion
    }

    fun setTransferSecurityAnswer(securityAnswer: String) {
        _transferSecurityAnswer.value = securityAnswer
    }

    fun setTransferSecurityQuestionErrorMessage(securityQuestionErrorMessage: String?) {
        _transferSecurityQuestionErrorMessage.value = securityQuestionErrorMessage
    }

    fun setTransferSecurityAnswerErrorMessage(securityAnswerErrorMessage: String?) {
        _transferSecurityAnswerErrorMessage.value = securityAnswerErrorMessage
    }

    fun setAreValidatedInformations(areValidated: Boolean) {
        _areValidatedInformation.value = areValidated
    }

    fun setRecipientDetail(interacRecipient: InteracRecipient) {
        _recipientDetails.value = interacRecipient
    }

    fun setTransferQuestionTileErrorMessage(questionErrorMessage: String?) {
        _transferQuestionTileErrorMessage.value = questionErrorMessage
    }

    fun setTransferAmountErrorMessage(amountErrorMessage: String?) {
        _transferAmountErrorMessage.value = amountErrorMessage
    }

    fun setTransferAccountTileErrorMessage(accountErrorMessage: String?) {
        _transferAccountTileErrorMessage.value = accountErrorMessage
    }

    fun setTransferTextMessageErrorMessage(textMessageErrorMessage: String?) {
        _transferTextMessageErrorMessage.value = textMessageErrorMessage
    }

    fun setSelectedAccount(account: InteracReceptionAccount) {
        _selectedAccount.value = account
    }

    fun setValidatedAccount(account: InteracReceptionAccount) {
        _validatedAccount.value = account
    }

    fun setSelectedAccountPosition(value: Int?) {
        _selectedAccountPosition.value = value
    }

    fun setValidatedAccountPosition(position: Int) {
        _validatedAccountPosition.value = position
    }

    fun setIsButtonEnabled(value: Boolean) {
        _isButtonEnabled.value = value
    }

    fun setIsValidatedAccount(isValidated: Boolean) {
        _isValidatedAccount.value = isValidated
    }

    fun setTransferMessage(message: String) {
        _transferMessage.value = message
    }

    fun setIsSliderEnabled(isEnabled: Boolean) {
        _isSliderEnabled.value = isEnabled
    }

    fun setTileClicked(tile: String) {
        _tileClicked.value = tile
    }

    fun setIsRecipientUpdated(value: Boolean) {
        _isRecipientUpdated.value = value
    }

    fun setTransferFundsErrorMessage(message: String?) {
        _transferFundsErrorMessage.value = message
    }

    fun setIsTransferFundErrorAlertVisible(value: Boolean) {
        _isTransferFundErrorAlertVisible.value = value
    }

    fun setIsLimitError(isLimitError: Boolean?) {
        _isLimitError.value = isLimitError
    }

    /**
     * Pre-selects and validates the account only when exactly one eligible account exists. With
     * zero or several accounts, nothing changes and the user must choose.
     */
    fun initialiseFormWithAccount() {
        if (transferAccounts.value?.size == 1) {
            setIsValidatedAccount(true)
            val account = transferAccounts.value?.first()
            if (account != null) {
                setValidatedAccount(account)
                _selectedAccount.value = account
            }
        }
    }

    fun navigateToIAutoDepositSendModeFragment() {
        navigateTo.value = InteracNavigation(
            InteracAutoDepositSendModeFragment(), InteracAutoDepositSendModeFragment.TAG
        )
    }

    /**
     * True only when order details with a status are loaded, the status is an ongoing transfer,
     * and the profile-mismatch warning is not showing. isValidFailedTransfer differs only in
     * requiring the status to be not ongoing.
     */
    fun isValidOnGoingTransfer(): Boolean =
        _orderDetails.value != null &&
                _orderDetails.value?.orderStatus != null &&
                _orderDetails.value?.orderStatus?.isOnGoingTransfer() == true &&
                isWarningAlertVisible.value == false

    fun isValidFailedTransfer(): Boolean =
        _orderDetails.value != null &&
                _orderDetails.value?.orderStatus != null &&
                _orderDetails.value?.orderStatus?.isOnGoingTransfer() == false &&
                isWarningAlertVisible.value == false

    /**
     * False when no details are loaded, when there are no cancellation details, or when the
     * message is null or empty.
     */
    fun hasMessage(): Boolean = !_orderDetails.value?.cancellationDetails?.message.isNullOrEmpty()

    /**
     * True if any of these holds: the recipient was flagged as updated, a non-empty answer was
     * typed, or the loaded order already carries a non-empty security question.
     */
    fun isUpdatingSecurityQuestion() = isRecipientUpdated.value == true ||
            _transferSecurityAnswer.value?.isEmpty() == false ||
            (_orderDetails.value != null && _orderDetails.value?.transferDetails != null &&
                    _orderDetails.value?.transferDetails?.securityQuestion?.isEmpty() == false)

    /**
     * True only when the recipient has a stored question or answer and the entered pair differs
     * from it. Example: stored question "A" with empty answer, entered "A" and "x": the first test
     * passes on the question, and "" differs from "x", so it returns true. With no stored security
     * data, it returns false.
     */
    fun shouldShowFraudDialog(question: String, answer: String) =
        (_recipientDetails.value?.security?.answer?.isEmpty() == false ||
                _recipientDetails.value?.security?.question?.isEmpty() == false) &&
                (_recipientDetails.value?.security?.answer != answer ||
                        _recipientDetails.value?.security?.question != question)

    fun navigateToVITransferFormFragment() {
        navigateTo.value = InteracNavigation(
            InteracTransferFormFragment(), InteracTransferFormFragment.TAG
        )
    }

    fun navigateToVITransferSecurityQuestionFragment() {
        navigateTo.value = InteracNavigation(
            InteracTransferSecurityQuestionFragment(), InteracTransferSecurityQuestionFragment.TAG
        )
    }

    fun navigateToVITransferSelectAccountFragment() {
        navigateTo.value = InteracNavigation(
            InteracTransferSelectAccountFragment(), InteracTransferSelectAccountFragment.TAG
        )
    }

    fun navigateToVITransferSelectFrequencyFragment() {
        navigateTo.value = InteracNavigation(
            InteracFrequencySelectionFragment(), InteracFrequencySelectionFragment.TAG
        )
    }

    fun navigateToVITransferValidationFragment() {
        // Copies the latest transferAmount into the committed UI state before the validation
        // screen opens. If no UI state exists yet, the screen still opens without this copy.
        _uiState.value?.let { uiState ->
            _uiState.value = uiState.copy(amount = uiState.amount.copy(transferAmount.value ?: ""))
        }
        navigateTo.value = InteracNavigation(
            InteracTransferValidationFragment(), InteracTransferValidationFragment.TAG
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Transfer History                                                    ///
    ///////////////////////////////////////////////////////////////////////////
    internal fun navigateToVITransfersListFragment() {
        navigateTo.value = InteracNavigation(
            InteracTransfersListFragment.newInstance(), InteracTransfersListFragment.TAG
        )
    }

    private fun navigateToVITransferDetailsFragment() {
        navigateTo.value = InteracNavigation(
            InteracTransferDetailsFragment(), InteracTransferDetailsFragment.TAG
        )
    }

    private fun navigateToVICancelTransferSelectAccountFragment() {
        navigateTo.value = InteracNavigation(
            InteracCancelTransferSelectAccountFragment(), InteracCancelTransferSelectAccountFragment.TAG
        )
    }

    fun navigateToVICancelTransferMessageFragment() {
        navigateTo.value = InteracNavigation(
            InteracCancelTransferMessageFragment(), InteracCancelTransferMessageFragment.TAG
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun getTransferAccounts(navigateOnSuccess: (accounts: List<InteracReceptionAccount>) -> Unit) {
        safeFetch {
            when (val result = orderRepository.fetchOrderAccounts(InteracOrderType.SEND)) {
                is Success -> {
                    _transferAccounts.value = result.data.body()?.accounts?.map { it.toReceptionAccount() }
                    _isNoEligibleAccountsAlertVisible.value = _transferAccounts.value?.isEmpty() == true
                    _transferAccounts.value?.let(navigateOnSuccess)
                }
                is Error -> throw result.exception
            }
        }
    }

    fun makeOrderTransfer(
        account: InteracReceptionAccount,
        recipient: InteracRecipient,
        amount: String,
        message: String,
    ) {
        safeFetch(false) {
            // The loading flag goes up before any network call. sendTransfer clears it on success.
            _isValidateOrderLoading.value = true

            // When the recipient's security question was edited, the recipient is saved with the
            // validated question and answer before the transfer is sent. If that save fails,
            // updateRecipient throws, and the transfer is never sent.
            if (isRecipientUpdated.value == true) {
                val updatedRecipient =
                    InteracRecipient(
                        recipient.relationId,
                        false,
                        recipient.relationName,
                        recipient.language,
                        InteracRecipientPreferencesNotifications(
                            recipient.preferencesNotifications.email,
                            recipient.preferencesNotifications.emailPreference,
                            recipient.preferencesNotifications.mobile,
                            recipient.preferencesNotifications.mobilePreference
                        ),
                        InteracRecipientSecurityInformations(
                            _transferSecurityAnswerValidated.value.toString(),
                            _transferSecurityQuestionValidated.value.toString()
                        )
                    )
                updateRecipient(updatedRecipient)
            }

            // Nothing is sent when the recipient has no relationId or when no committed UI state
            // exists.
            recipient.relationId?.let { relationId ->
                transferUiState.value?.let { transferState ->
                    val transfer = InteracInfoTransfer(
                        account = account,
                        relationId = relationId,
                        amount = amount,
                        frequency = transferState.frequency.selectedFrequency,
                        occurrence = when {
                            // An explicit occurrence count (any value other than the -1 "unset"
                            // marker) wins. Otherwise ONCE counts as 1, and every other frequency
                            // sends 0. Example: WEEKLY with an endless end date has -1, so the
                            // occurrence sent is 0.
                            transferState.frequency.endDate.numberOfOccurrences.numberOfOccurrences != -1 ->
                                transferState.frequency.endDate.numberOfOccurrences.numberOfOccurrences

                            transferState.frequency.selectedFrequency == ETransferFrequency.ONCE -> 1
                            else -> 0
                        },
                        message = message,
                        startDate = transferState.frequency.startDate.date.time,
                        transferType = if (transferState.recipient.getStatus(isAutoDepositSendAvailable).isDA() &&
                            isAutoDepositSendAvailable
                        ) TransferType.DA else TransferType.QR,
                        selectedSendInfoOption = selectedAutoDepositCoordinateType.value ?: ContactInformationType.NONE
                    )
                    sendTransfer(infoTransfer = transfer)
                }
            }
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "MaxLineLength")
    private suspend fun sendTransfer(infoTransfer: InteracInfoTransfer) {
        // Two paths: TODAY, or ONCE dated today, sends right away. Every other frequency or date
        // becomes a scheduled order, whose start date is formatted as yyyy-MM-dd with the Canadian
        // French locale.
        if (infoTransfer.frequency == ETransferFrequency.TODAY ||
            (infoTransfer.frequency == ETransferFrequency.ONCE && infoTransfer.startDate.isToday())
        ) {
            when (
                val result =
                    orderRepository.sendOrder(
                        fromAccountKey = infoTransfer.account.accountKey,
                        toRelationId = infoTransfer.relationId,
                        amount = InteracAmount(infoTransfer.currency, infoTransfer.amount),
                        message = infoTransfer.message,
                        transferType = infoTransfer.transferType,
                        selectedSendInfoOption = infoTransfer.selectedSendInfoOption
                    )
            ) {
                is Success -> {
                    // Immediate sends always report one occurrence to analytics. The scheduled
                    // path reports the computed occurrence count instead.
                    InteracAnalytic.SendTransfer.isViewingSendTransferConfirmation(
                        infoTransfer.amount,
                        infoTransfer.account.accountType,
                        infoTransfer.frequency,
                        1,
                        infoTransfer.transferType,
                        infoTransfer.selectedSendInfoOption,
                        infoTransfer.message,
                    )
                    // Runs before the confirmation number is published. invalidateCaches raises
                    // the loading flag again, so the flag is cleared only on the next lines.
                    invalidateCaches()
                    // An empty string stands in when the response has no body or no confirmation
                    // number.
                    _confirmationNumber.value = result.data.body()
                        ?.getConfirmationNoForConfirmation() ?: ""
                    _isValidateOrderLoading.value = false
                }
                is Error -> {
                    manageSendTransferErrors(result)
                }
            }
        } else {
            when (
                val result =
                    orderRepository.scheduleOrder(
                        ScheduleTransferRequest(
                            scheduleDetails =
                                ScheduleDetails(
                                    frequency = infoTransfer.frequency,
                                    occurrence = infoTransfer.occurrence,
                                    startDate =
                                        DateUtil.getDateWithFormat(
                                            infoTransfer.startDate,
                                            "yyyy-MM-dd",
                                            Locale.CANADA_FRENCH,
                                        )
                                ),
                            transactionDetails =
                                TransactionDetails(
                                    accountKey = infoTransfer.account.accountKey,
                                    amount = InteracAmount(infoTransfer.currency, infoTransfer.amount),
                                    message = infoTransfer.message,
                                    relationId = infoTransfer.relationId,
                                    transferType = infoTransfer.transferType,
                                    selectedAutoDepositCoordinateType = infoTransfer.selectedSendInfoOption
                                )
                        )
                    )
            ) {
                is Success -> {
                    // Scheduled orders publish no confirmation number. Only this flag and the
                    // cleared loading state tell the screen that the order succeeded.
                    isScheduleTransfer = true
                    InteracAnalytic.SendTransfer.isViewingSendTransferConfirmation(
                        infoTransfer.amount,
                        infoTransfer.account.accountType,
                        infoTransfer.frequency,
                        infoTransfer.occurrence,
                        infoTransfer.transferType,
                        infoTransfer.selectedSendInfoOption,
                        infoTransfer.message,
                    )
                    invalidateCaches()
                    _isValidateOrderLoading.value = false
                }
                is Error -> {
                    manageSendTransferErrors(result)
                }
            }
        }
    }

    /**
     * Declared as Nothing because it always throws, so callers in a when branch need no value.
     * Before throwing, a service exception with a known code raises the error alert.
     */
    private fun manageSendTransferErrors(result: Error): Nothing {
        val exception = result.exception
        if (exception is InteracServiceException) {
            manageVirementInteracServiceExceptionErrors(exception)
        }
        throw result.exception
    }

    private fun manageVirementInteracServiceExceptionErrors(exception: InteracServiceException) {
        // fromErrorCode returns null for unknown codes, which then raise no alert. Every known
        // code except insufficient funds is flagged as a limit error: for example,
        // TRANSFER_INSUFFICIENT_FUNDS sets isLimitError to false.
        SiOrdreErrorCode.fromErrorCode(exception.code)?.let {
            if (SiOrdreErrorCode.values().contains(it)) {
                manageAlertError(
                    message = exception.message,
                    isLimitError = it != SiOrdreErrorCode.TRANSFER_INSUFFICIENT_FUNDS
                )
            }
        }
    }

    private fun manageAlertError(message: String?, isLimitError: Boolean) {
        // All three values are set together, so the alert never shows without its message and its
        // limit flag.
        _isTransferFundErrorAlertVisible.value = true
        _transferFundsErrorMessage.value = message
        _isLimitError.value = isLimitError
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun updateRecipient(recipient: InteracRecipient) {
        // Without an MFA token, the update is skipped silently, and the caller goes on with the
        // transfer.
        val tokenMFA = tokenMFA.value ?: return

        when (val result = recipientsRepository.updateInteracRecipient(recipient, tokenMFA)) {
            is Success -> resetTokenMFA()
            is Error -> manageSendTransferErrors(result)
        }
    }

    fun getPartialOrders(messageIfEmpty: String = "", from: String? = null) {
        // A trailing Footer means at least one page is already shown. The Footer is swapped for
        // Loading plus Footer and published at once, so the user sees the loader while the next
        // page loads.
        if (_partialOrdersList.isNotEmpty() && _partialOrdersList.last() is TransferAdapter.TransferItemPresentation.Footer) {
            _partialOrdersList.removeAt(_partialOrdersList.lastIndex)
            _partialOrdersList.addAll(
                listOf(TransferAdapter.TransferItemPresentation.Loading, TransferAdapter.TransferItemPresentation.Footer)
            )
            partialOrdersListExposed.value = _partialOrdersList
            isLoadingNewTransferItem = true
        }

        // Only the first load, with an empty list, shows the full loading indicator and opens the
        // list screen. Later pages update the list that is already showing.
        val onStartup = _partialOrdersList.isEmpty()

        safeFetch(
            isLoadingVisible = onStartup,
        ) {
            fetchPartialOrders(messageIfEmpty, from)
            if (onStartup) {
                navigateToVITransfersListFragment()
            }
        }
    }

    internal suspend fun fetchPartialOrders(messageIfEmpty: String = "", from: String? = null) {
        // from is passed through to select the page. A null value asks for the first page.
        when (val result = orderRepository.fetchInteracOrdersList(MAX_ELEMENT_PER_CALL, from)) {
            is Success -> {
                val listOrders =
                    result.data.body()
                        ?.orders?.map { it.toInteracOrder() }

                lastInteracOrder = listOrders?.lastOrNull()
                // Example: a page of 100 keeps paging open, while a page of 37 or a missing body
                // marks the end.
                hasReachedEndOfNewOrders = listOrders?.size?.let {
                    it < MAX_ELEMENT_PER_CALL
                } ?: true

                // The empty-state message replaces the list only on the first page, when that page
                // has no orders and a message was supplied. Otherwise an empty first page still
                // gets a Header and a Footer.
                if (listOrders.isNullOrEmpty() && _partialOrdersList.isEmpty() && messageIfEmpty.isNotEmpty()) {
                    _partialOrdersList.add(TransferAdapter.TransferItemPresentation.MessageItem(messageIfEmpty))
                } else {
                    if (_partialOrdersList.isEmpty()) {
                        _partialOrdersList.add(TransferAdapter.TransferItemPresentation.Header)
                    } else if (_partialOrdersList.last() is TransferAdapter.TransferItemPresentation.Footer) {
                        if (_partialOrdersList[_partialOrdersList.lastIndex - 1] is TransferAdapter.TransferItemPresentation.Loading) {
                            _partialOrdersList.removeAt(_partialOrdersList.lastIndex) /* Remove loader and footer */
                            _partialOrdersList.removeAt(_partialOrdersList.lastIndex)
                        }
                    }

                    _partialOrdersList.addAll(
                        listOrders.orEmpty().mapIndexed { index, order ->
                            order.topMarginVisible = if (index == 0) {
                                8 // IT'S GONE
                            } else {
                                0 // IT'S VISIBLE
                            }
                            TransferAdapter.TransferItemPresentation.Body(order)
                        }.toMutableList<TransferAdapter.TransferItemPresentation>().apply {
                            // Every page ends with a fresh Footer, which getPartialOrders uses to
                            // tell a first load from a later page.
                            add(TransferAdapter.TransferItemPresentation.Footer)
                        },
                    )
                }
                isLoadingNewTransferItem = false

                // Set after every successful page, even an empty one, so observers redraw from the
                // updated list.
                partialOrdersListExposed.value = _partialOrdersList
            }
            is Error -> throw result.exception
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun invalidateCaches() {
        // Raises the loading flag itself, so the caller must clear it afterwards. Any result other
        // than Success is reported as ERROR, and this method never throws.
        _isValidateOrderLoading.value = true
        _invalidateCachesCallState.value =
            when (orderRepository.invalidateCache()) {
                is Success -> InteracLogic.ResponseCall.SUCCESS
                else -> InteracLogic.ResponseCall.ERROR
            }
    }

    fun getOrderDetails(orderId: String) {
        safeFetch {
            fetchOrderDetail(orderId)
        }
    }

    fun getOrderDetailsFromAppLink(orderId: String) {
        // The app-link path loads the Interac information first, then the order with the RECOVER
        // context rail.
        safeFetch {
            isFromAppLink = true
            getInteracInformation {
                fetchOrderDetail(orderId, InteracOrderContextRail.RECOVER)
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun fetchOrderDetail(orderId: String, contextRail: InteracOrderContextRail? = null) {
        val result = orderRepository.fetchInteracOrderDetails(orderId, contextRail)
        // Navigation to the details screen happens before the result is checked, so the screen
        // opens even when the call fails.
        navigateToVITransferDetailsFragment()
        when (result) {
            is Success -> {
                val orderDetail = result.data.body()
                    ?.toInteracOrder()
                // A missing body leaves the previously loaded details in place instead of clearing
                // them.
                if (orderDetail != null) _orderDetails.value = orderDetail
            }
            is Error -> manageDetailsTransferErrors(result)
        }
    }

    private fun manageDetailsTransferErrors(result: Error): Nothing {
        val exception = result.exception
        if (exception is InteracServiceException) {
            // A profile-mismatch code raises the warning alert, which also makes
            // isValidOnGoingTransfer and isValidFailedTransfer return false. The exception is
            // still rethrown afterwards.
            if (SiOrdreErrorCode.fromErrorCode(exception.code) == SiOrdreErrorCode.TRANSFER_PROFILE_DOES_NOT_MATCH) {
                _isWarningAlertVisible.value = true
            }
        }
        throw result.exception
    }

    @Suppress("TooGenericExceptionCaught")
    fun fetchCancelTransferReceptionAccounts() {
        safeFetch {
            // Loads the accounts that can receive the refunded amount (RECEIPT), as opposed to the
            // SEND accounts used for sending.
            when (val result = orderRepository.fetchOrderAccounts(InteracOrderType.RECEIPT)) {
                is Success -> {
                    _cancelTransferReceptionAccounts.value =
                        result.data.body()?.accounts?.map { it.toReceptionAccount() }
                    _isNoEligibleAccountsAlertVisible.value = _cancelTransferReceptionAccounts.value?.isEmpty() == true
                    // The account screen opens even when the list is empty. The
                    // no-eligible-accounts alert is raised alongside it.
                    navigateToVICancelTransferSelectAccountFragment()
                }
                is Error -> throw result.exception
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun cancelOrder(message: String) {
        safeFetch {
            // Without loaded order details, the block ends and no request is made.
            val orderDetails = _orderDetails.value ?: return@safeFetch

            when (
                val result =
                    orderRepository.cancelOrder(
                        accountKey = validatedAccount.value?.accountKey ?: "",
                        transferReference = orderDetails.transferDetails?.confirmationNo ?: "",
                        cancelReason = message,
                        orderId = orderDetails.id,
                    )
            ) {
                is Success -> {
                    // Caches are invalidated before the confirmation screen opens. Cancel errors
                    // go through the same alert handling as sending.
                    invalidateCaches()
                    _confirmationNumber.value =
                        result.data.body()
                            ?.getConfirmationNoForConfirmation() ?: ""

                    navigateTo.value = InteracNavigation(
                        InteracCancelTransferConfirmationFragment(), InteracCancelTransferConfirmationFragment.TAG
                    )
                }
                is Error -> manageSendTransferErrors(result)
            }
        }
    }

    /**
     * The profile is loaded first, then recipients, then orders, then the transfers list opens.
     * Orders use the defaults here, so no empty-state message is added.
     */
    fun getAllInfoForOrdersWhenIsRedirected(fetchPartialRecipients: (suspend () -> Unit)) {
        safeFetch {
            getProfile {
                fetchPartialRecipients()
                fetchPartialOrders()
                navigateToVITransfersListFragment()
            }
        }
    }

    fun initUiStates(
        selectedFrequency: ETransferFrequency,
        dateIntervalInText: String,
        startDate: DateInputSelector,
        coordinate: RecipientAutoDepositCoordinate?,
    ) {
        // Does nothing until recipient details are set. Builds both the committed form state and
        // the frequency-selection state from the same frequency and start date, using the current
        // LiveData values for the other fields.
        recipientDetails.value?.let {
            _uiState.value = ETransferUiState(
                recipient = it,
                securityQuestion = SecurityQuestion(
                    transferSecurityQuestionValidated.value.orEmpty(),
                    transferSecurityQuestionErrorMessage.value
                ),
                securityAnswer = SecurityAnswer(
                    transferSecurityAnswerValidated.value.orEmpty(),
                    transferSecurityAnswerErrorMessage.value
                ),
                amount = AmountInputField(
                    transferAmount.value.orEmpty(),
                    transferAmountErrorMessage.value
                ),
                frequency = FrequencyInfo(
                    tileValue = dateIntervalInText,
                    selectedIndex = selectedFrequency.ordinal,
                    selectedFrequency = selectedFrequency,
                    startDate = startDate,
                    endDate = EndDateInfo(
                        visibility = if (selectedFrequency.hasEndDate()) View.VISIBLE else View.GONE,
                        numberOfOccurrences = EndDateNumberOfOccurrence(
                            visibility = View.GONE,
                            numberOfOccurrences = -1,
                        ),
                    ),
                ),
                messageToRecipient = MessageToRecipient(
                    textAreaContent = transferMessage.value.orEmpty(),
                    textAreaError = transferTextMessageErrorMessage.value
                ),
                coordinate = coordinate
            )

            _uiStateFrequencySelection.value =
                ETransferFrequencySelectionUiState(
                    frequency =
                        FrequencySelection(
                            selectedIndex = selectedFrequency.ordinal,
                            selectedFrequency = selectedFrequency,
                        ),
                    startDate = startDate,
                    endDate = EndDateInfo(
                        visibility = if (selectedFrequency.hasEndDate()) View.VISIBLE else View.GONE,
                        numberOfOccurrences = EndDateNumberOfOccurrence(
                            visibility = View.GONE,
                            numberOfOccurrences = -1,
                        ),
                    ),
                    dateIntervalInText = dateIntervalInText,
                )
        }
    }

    /**
     * Rebuilds the selection state from the committed frequency, dropping any unsubmitted edits.
     * The occurrence count is kept only when the frequency has an end date and NUMBER_OF_TIME is
     * chosen. Otherwise it goes back to -1 and its field is hidden.
     */
    fun resetFrequencyToCurrent() {
        _uiState.value?.frequency?.let { uiState ->
            val hasEndDate = uiState.selectedFrequency.hasEndDate()
            val endDateNumberOfTimeSelected =
                uiState.endDate.selectedEndDate ==
                    ETransferEndDateChoice.NUMBER_OF_TIME

            _uiStateFrequencySelection.value =
                ETransferFrequencySelectionUiState(
                    frequency =
                        FrequencySelection(
                            selectedIndex = uiState.selectedIndex,
                            selectedFrequency = uiState.selectedFrequency,
                        ),
                    startDate = uiState.startDate,
                    endDate =
                        EndDateInfo(
                            selectedIndex = uiState.endDate.selectedIndex,
                            selectedEndDate = uiState.endDate.selectedEndDate,
                            visibility = if (hasEndDate) View.VISIBLE else View.GONE,
                            numberOfOccurrences =
                                EndDateNumberOfOccurrence(
                                    visibility = if (hasEndDate && endDateNumberOfTimeSelected) View.VISIBLE else View.GONE,
                                    numberOfOccurrences =
                                        if (hasEndDate &&
                                            endDateNumberOfTimeSelected
                                        ) {
                                            uiState.endDate.numberOfOccurrences.numberOfOccurrences
                                        } else {
                                            -1
                                        },
                                ),
                        ),
                    dateIntervalInText = uiState.tileValue,
                )
        }
    }

    fun onChangeFrequency(selectedIndex: Int, getDateIntervalInText: (ETransferFrequency, ETransferEndDateChoice, Date?, Date?) -> CharSequence) {
        // Changing the frequency resets the start date to today with empty text, and the end date
        // to ENDLESS with an unset count. The end date and interval text are then recomputed from
        // that reset state.
        val newFrequencyType = ETransferFrequency.withIndex(selectedIndex)
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    frequency =
                        uiStateFrequencySelection.frequency.copy(
                            selectedIndex = selectedIndex,
                            selectedFrequency = newFrequencyType,
                        ),
                    startDate =
                        uiStateFrequencySelection.startDate.copy(
                            dateText = "",
                            date = DateUtil.today(),
                            visibility = if (newFrequencyType.hasStartDate()) View.VISIBLE else View.GONE,
                            errorRes = null,
                        ),
                    endDate =
                        uiStateFrequencySelection.endDate.copy(
                            selectedIndex = 0,
                            selectedEndDate = ETransferEndDateChoice.ENDLESS,
                            visibility = if (newFrequencyType.hasEndDate()) View.VISIBLE else View.GONE,
                            numberOfOccurrences =
                                uiStateFrequencySelection.endDate.numberOfOccurrences.copy(
                                    visibility = View.GONE,
                                    numberOfOccurrences = -1,
                                    errorText = null,
                                ),
                            date = null,
                        ),
                )
            // Must run after the state is replaced, because both helpers read
            // _uiStateFrequencySelection.value.
            setEndDateCalendar()
            setDateIntervalInText(getDateIntervalInText)
        }
    }

    fun onChangeStartDateInFrequency(dateText: String) {
        // Only the text is stored here. It is parsed into a date later, in
        // onStartDateFocusChanged.
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    startDate =
                        uiStateFrequencySelection.startDate.copy(
                            dateText = dateText,
                        ).also {
                            Timber.d("startDate.dateText($dateText)")
                        },
                )
        }
    }

    /**
     * Clears only the four tile and field errors. The security question and answer errors are left
     * as they are.
     */
    fun resetViewsStates() {
        setTransferQuestionTileErrorMessage(null)
        setTransferAmountErrorMessage(null)
        setTransferAccountTileErrorMessage(null)
        setTransferTextMessageErrorMessage(null)
    }

    @Suppress("LongMethod")
    fun submitFrequencySelection() {
        // Commits the frequency screen into the transfer form. Both states must exist. The
        // recipient, security, amount and message fields of the form are left unchanged.
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            _uiState.value?.let { uiState ->
                _uiState.value =
                    uiState.copy(
                        // recipient, securityQuestion, securityAnswer, amount, message belong to UiState
                        frequency =
                            FrequencyInfo(
                                tileValue = uiStateFrequencySelection.dateIntervalInText,
                                selectedFrequency = uiStateFrequencySelection.frequency.selectedFrequency,
                                selectedIndex = uiStateFrequencySelection.frequency.selectedIndex,
                                startDate = uiStateFrequencySelection.startDate,
                                endDate = uiStateFrequencySelection.endDate,
                            ),
                    )
            }
        }
    }

    /**
     * Canadian French dates put the day first, and every other locale puts the month first. A null
     * locale is passed through orFrench.
     */
    fun getDateFormatted(
        date: Date,
        locale: Locale?,
    ): CharSequence =
        DateUtil.getDateWithFormat(
            date,
            if (locale == Locale.CANADA_FRENCH) "d MMMM yyyy" else "MMMM d, yyyy",
            locale.orFrench(),
        )

    /**
     * Sets only the start date's error resource. The date itself is not updated.
     */
    fun validateStartDate(locale: Locale) {
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            val parsedDate = DateUtil.parseDateWithPattern2(uiStateFrequencySelection.startDate.dateText.toString(), locale)
            Timber.d("parsedDate=$parsedDate")

            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    startDate = uiStateFrequencySelection.startDate.copy(
                        errorRes = InteracTransferUiLogic.getStartDateErrorText(
                            uiStateFrequencySelection,
                            parsedDate
                        )
                    ),
                )
        }
    }

    fun onStartDateFocusChanged(
        locale: Locale,
        getDateIntervalInText: (ETransferFrequency, ETransferEndDateChoice, Date?, Date?) -> CharSequence
    ) {
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            val dateText = uiStateFrequencySelection.startDate.dateText.toString()
            val parsedDate = DateUtil.parseDateWithPattern2(dateText, locale)

            // Is date valid?
            val isValid = parsedDate != null && uiStateFrequencySelection.startDate.errorRes == null
            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    startDate =
                        if (isValid) {
                            uiStateFrequencySelection.startDate.copy(
                                date =
                                Calendar.getInstance().apply {
                                    // Cannot be null here, because isValid requires parsedDate to
                                    // be non-null.
                                    time = parsedDate!!
                                    Timber.d("startDate.date($parsedDate)")
                                },
                            )
                        } else {
                            uiStateFrequencySelection.startDate
                        },
                )

            setEndDateCalendar()
            // The validity result is passed on, so an invalid start date blanks the interval text.
            setDateIntervalInText(getDateIntervalInText) { isValid }
        }
    }

    /**
     * The first occurrence falls on the start date, so only numberOfTime minus one steps are
     * added. Example: 3 weekly occurrences end 2 weeks after the start, and 3 biweekly occurrences
     * end 4 weeks after it. Frequencies not listed here, such as TODAY or ONCE, give null.
     */
    private fun calculateEndDate(frequency: ETransferFrequency, startDate: Date, numberOfTime: Int) = when (frequency) {
        ETransferFrequency.DAILY -> startDate.addDays(numberOfTime - 1)
        ETransferFrequency.WEEKLY -> startDate.addWeeks(numberOfTime - 1)
        ETransferFrequency.BIWEEKLY -> startDate.addWeeks((numberOfTime - 1) * 2)
        ETransferFrequency.BIMONTHLY -> endDateCalculator.calculateBimonthlyEndDate(startDate, numberOfTime)
        ETransferFrequency.MONTHLY -> endDateCalculator.calculateMonthlyEndDate(startDate, numberOfTime)
        ETransferFrequency.QUARTERLY -> endDateCalculator.calculateQuarterlyEndDate(startDate, numberOfTime)
        ETransferFrequency.BIANNUALLY -> endDateCalculator.calculateBiannuallyEndDate(startDate, numberOfTime)
        ETransferFrequency.ANNUALLY -> endDateCalculator.calculateAnnuallyEndDate(startDate, numberOfTime)
        else -> null
    }

    /**
     * False when no frequency-selection state exists yet.
     */
    fun isSelectedFrequencyValid() = _uiStateFrequencySelection.value?.let { InteracTransferUiLogic.isSelectedFrequencyValid(it) } ?: false

    /**
     * The format string takes the formatted amount first and the recipient name second. It returns
     * null when there is no committed UI state.
     */
    fun getConfirmationTextFormatted(string: String, locale: Locale): CharSequence? =
        _uiState.value?.let { uiState ->
            String.format(string, AmountFormatter.formatAmount(uiState.amount.tileValue.toString(), locale), uiState.recipient.relationName)
        }

    fun onEndDateChanged(selectedIndex: Int, getDateIntervalInText: (ETransferFrequency, ETransferEndDateChoice, Date?, Date?) -> CharSequence) {
        // Choosing an end-date option always clears the occurrence count back to -1. The count
        // field is shown only for NUMBER_OF_TIME.
        val selectedEndDate = ETransferEndDateChoice.withIndex(selectedIndex)
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    endDate = uiStateFrequencySelection.endDate.copy(
                        selectedIndex = selectedIndex,
                        selectedEndDate = selectedEndDate,
                        numberOfOccurrences =
                            uiStateFrequencySelection.endDate.numberOfOccurrences.copy(
                                visibility = if (selectedEndDate == ETransferEndDateChoice.NUMBER_OF_TIME) View.VISIBLE else View.GONE,
                                numberOfOccurrences = -1,
                                errorText = null,
                            ),
                    ),
                )
            setEndDateCalendar()
            setDateIntervalInText(getDateIntervalInText)
        }
    }

    fun onNumberOfTimeFocusChanged(
        time: String,
        errorTextIfEmpty: String,
        errorTextGeneric: String,
        getDateIntervalInText: (ETransferFrequency, ETransferEndDateChoice, Date?, Date?) -> CharSequence
    ) {
        // The number is validated first, so the end date and text below use the new count.
        validateNumberOfTime(time, errorTextIfEmpty, errorTextGeneric)
        setEndDateCalendar()
        setDateIntervalInText(getDateIntervalInText)
    }

    private fun setEndDateCalendar() {
        val uiStateFrequencySelection = _uiStateFrequencySelection.value ?: return
        // Frequencies without an end date keep whatever end date they already had.
        if (!uiStateFrequencySelection.frequency.selectedFrequency.hasEndDate()) return

        val newEndDate = calculateEndDate(
            uiStateFrequencySelection.frequency.selectedFrequency,
            uiStateFrequencySelection.startDate.date.time,
            uiStateFrequencySelection.endDate.numberOfOccurrences.numberOfOccurrences
        )

        // The end date calendar is only kept when a number of occurrences is chosen
        _uiStateFrequencySelection.value =
            if (newEndDate != null) {
                uiStateFrequencySelection.copy(
                    endDate =
                        uiStateFrequencySelection.endDate.copy(
                            date = if (uiStateFrequencySelection.endDate.selectedEndDate == ETransferEndDateChoice.NUMBER_OF_TIME) {
                                newEndDate.toCalendar()
                            } else {
                                null
                            },
                        ),
                )
            } else {
                uiStateFrequencySelection
            }
    }

    @Suppress("MaxLineLength")
    private fun setDateIntervalInText(getDateIntervalInText: (ETransferFrequency, ETransferEndDateChoice, Date?, Date?) -> CharSequence, isValid: () -> Boolean = { true }) {
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            val dateIntervalInText =
                getDateIntervalInText(
                    uiStateFrequencySelection.frequency.selectedFrequency,
                    uiStateFrequencySelection.endDate.selectedEndDate,
                    if (uiStateFrequencySelection.startDate.dateText.isNotEmpty()) {
                        uiStateFrequencySelection.startDate.date.time
                    } else {
                        null
                    },
                    uiStateFrequencySelection.endDate.date?.time,
                ).also {
                    Timber.d("dateIntervalInText($it)")
                }
            _uiStateFrequencySelection.value =
                uiStateFrequencySelection.copy(
                    dateIntervalInText =
                        if (InteracTransferUiLogic.shouldShowDateIntervalInText(uiStateFrequencySelection, isValid)) {
                            dateIntervalInText
                        } else {
                            ""
                        },
                )
        }
    }

    /**
     * Change the number of occurrences error
     */
    fun validateNumberOfTime(
        time: String,
        errorTextIfEmpty: String,
        errorTextGeneric: String,
    ) {
        // Input that is not a number becomes -1, the same value as an unset count. Example: "" or
        // "abc" both give -1 and so show errorTextIfEmpty, while a parsable but rejected number
        // shows errorTextGeneric.
        val numberOfOccurrence =
            try {
                time.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        val isValidNumberOccurrence = InteracTransferUiLogic.isNumberOccurrenceValid(numberOfOccurrence)

        // The count and its error are stored only while NUMBER_OF_TIME is the chosen end-date
        // option. With any other choice, this call changes nothing.
        _uiStateFrequencySelection.value?.let { uiStateFrequencySelection ->
            if (uiStateFrequencySelection.endDate.selectedEndDate ==
                ETransferEndDateChoice.NUMBER_OF_TIME
            ) {
                _uiStateFrequencySelection.value =
                    uiStateFrequencySelection.copy(
                        endDate =
                            uiStateFrequencySelection.endDate.copy(
                                numberOfOccurrences =
                                    uiStateFrequencySelection.endDate.numberOfOccurrences.copy(
                                        numberOfOccurrences = numberOfOccurrence,
                                        errorText =
                                            if (!isValidNumberOccurrence && uiStateFrequencySelection.frequency.selectedFrequency.hasEndDate()) {
                                                if (numberOfOccurrence == -1) errorTextIfEmpty else errorTextGeneric
                                            } else {
                                                null
                                            },
                                    ),
                            ),
                    )
            }
        }
    }

    /**
     * Snapshot of everything sendTransfer needs, taken from the form once. Currency defaults to
     * CAD, and every construction in this class sets the frequency explicitly.
     */
    private data class InteracInfoTransfer(
        val account: InteracReceptionAccount,
        val relationId: String,
        val amount: String,
        val currency: String = "CAD",
        val message: String,
        val frequency: ETransferFrequency = ETransferFrequency.TODAY,
        val occurrence: Int,
        val startDate: Date,
        val transferType: TransferType,
        val selectedSendInfoOption: ContactInformationType,
    )
}
