/*
 * Drives the screens for receiving an Interac transfer: it loads the profile and the order for a
 * payment ID, checks the security answer, lists the eligible reception accounts, then accepts or
 * declines the order. Each network step runs inside safeFetch, calls orderRepository, and
 * publishes its outcome through private mutable LiveData fields that are exposed as read-only
 * LiveData. Moving between steps is done by setting navigateTo to a new fragment and its tag. The
 * order stored in ordersDetail is shared state: validateSecurityAnswer and declineOrder make no
 * request until getOrdersById has stored one.
 */
package com.gardebex.mobile.ui.interac.reception

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderContextRail
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderType
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.interac.InteracOrdrePaasRepository
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.domain.interac.exceptions.SiOrdreErrorCode
import com.gardebex.mobile.locator.presentation.util.map
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.extensions.roundAmountToInt

class InteracReceptionViewModel(application: Application) : InteracBaseViewModel(application) {
    /**
     * Nothing in this class changes or reads this flag; only callers set and read it.
     */
    var isFromCreationProfile = false
    /**
     * Starts at ON_SELECTION_ACCOUNT, and like isFromCreationProfile it is never reassigned inside
     * this class.
     */
    var screenReceptionValidationState = InteracLogic.ScreenReceptionValidationState.ON_SELECTION_ACCOUNT

    private val _isConfirmCorrectAnswerAlertVisible = SingleLiveEvent<Boolean>()
    val isConfirmCorrectAnswerAlertVisible: LiveData<Boolean>
        get() = _isConfirmCorrectAnswerAlertVisible

    private val _securityAnswer = SingleLiveEvent<String>()
    val securityAnswer: LiveData<String>
        get() = _securityAnswer

    private val _securityAnswerErrorMessage = SingleLiveEvent<String>()
    val securityAnswerErrorMessage: LiveData<String>
        get() = _securityAnswerErrorMessage

    private val _paymentId = MutableLiveData<String>()
    val paymentId: LiveData<String>
        get() = _paymentId

    private val _ordersDetail = SingleLiveEvent<InteracOrder>()
    val ordersDetail: LiveData<InteracOrder>
        get() = _ordersDetail

    private val _declineOrderErrorMessage = MutableLiveData<String>()
    val declineOrderErrorMessage: LiveData<String>
        get() = _declineOrderErrorMessage

    /**
     * Derived from ordersDetail: true only when the order's transfer message exists and is
     * non-empty, so a null transferDetails, a null message or a message of "" all give false.
     */
    val isOrderDetailMessageNotEmpty: LiveData<Boolean> = ordersDetail.map { interacOrder ->
        interacOrder.transferDetails?.message?.let {
            it.isNotEmpty()
        } ?: false
    }

    private val _receptionAccounts = MutableLiveData<List<InteracReceptionAccount>>()
    val receptionAccounts: LiveData<List<InteracReceptionAccount>>
        get() = _receptionAccounts

    private val _selectedAccount = MutableLiveData<InteracReceptionAccount>()
    val selectedAccount: LiveData<InteracReceptionAccount>
        get() = _selectedAccount

    private val _selectedAccountPosition = MutableLiveData<Int>()
    val selectedAccountPosition: LiveData<Int>
        get() = _selectedAccountPosition

    private val _confirmationNumber = MutableLiveData<String>()
    val confirmationNumber: LiveData<String>
        get() = _confirmationNumber

    private val _isAcceptOrderLoading = SingleLiveEvent<Boolean>()
    val isAcceptOrderLoading: LiveData<Boolean>
        get() = _isAcceptOrderLoading

    private val _isNoEligibleAccountAlertVisible = SingleLiveEvent<Boolean>()
    val isNoEligibleAccountAlertVisible: LiveData<Boolean>
        get() = _isNoEligibleAccountAlertVisible

    private val _isSliderEnabled = SingleLiveEvent<Boolean>()
    val isSliderEnabled: LiveData<Boolean>
        get() = _isSliderEnabled

    private val _declineMessage = SingleLiveEvent<String>()
    val declineMessage: LiveData<String>
        get() = _declineMessage

    fun setDeclineMessage(message: String) {
        _declineMessage.value = message
    }

    fun resetDeclineOrderErrorMessage() {
        _declineOrderErrorMessage.value = null
    }

    fun setDeclineOrderErrorMessage(errorMessage: String?) {
        _declineOrderErrorMessage.value = errorMessage
    }


    /**
     * Records whether the cache invalidation that follows a successful acceptance returned Success
     * (SUCCESS) or anything else (ERROR); it stays unset until acceptOrder succeeds.
     */
    private val _invalidateCachesCallState = MutableLiveData<InteracLogic.ResponseCall>()
    val invalidateCachesCallState: LiveData<InteracLogic.ResponseCall>
        get() = _invalidateCachesCallState

    private val orderRepository = InteracOrdrePaasRepository()

    /**
     * Sets the selected account in the UI.
     *
     * @param value The selected account.
     */
    fun setSelectedAccount(value: InteracReceptionAccount) {
        _selectedAccount.value = value
    }

    /**
     * Sets the position of the selected account in the UI.
     *
     * @param value The selected account position.
     */
    fun setSelectedAccountPosition(value: Int) {
        _selectedAccountPosition.value = value
    }

    fun setPaymentId(paymentId: String) {
        _paymentId.value = paymentId
    }

    fun setSecurityAnswerErrorMessage(securityAnswerErrorMessage: String?) {
        _securityAnswerErrorMessage.value = securityAnswerErrorMessage
    }

    fun resetSecurityAnswerErrorMessage() {
        _securityAnswerErrorMessage.value = null
    }
    fun setSecurityAnswer(securityAnswer: String) {
        _securityAnswer.value = securityAnswer
    }

    fun setIsSliderEnabled(value: Boolean) {
        _isSliderEnabled.value = value
    }

    /**
     * Initial values the screens see before any call: no alert, an empty answer, no error,
     * position -1 because no account is chosen yet, and the slider disabled.
     */
    init {
        _isConfirmCorrectAnswerAlertVisible.value = false
        _securityAnswer.value = ""
        _securityAnswerErrorMessage.value = null
        _selectedAccountPosition.value = -1
        // Starts as loading. acceptOrder sets it to false once the acceptance succeeds or fails.
        _isAcceptOrderLoading.value = true
        _isNoEligibleAccountAlertVisible.value = false
        _isSliderEnabled.value = false
    }


    // Navigation
    fun navigateToVirementInteracReceptionDetailsFragment() {
        // Each navigation method builds a new fragment instance and pairs it with that fragment's
        // TAG in navigateTo.
        navigateTo.value =
            InteracNavigation(InteracReceptionDetailsFragment(), InteracReceptionDetailsFragment.TAG)
    }

    fun navigateToVirementInteracSecurityQuestionValidationFragment() {
        navigateTo.value =
            InteracNavigation(InteracSecurityQuestionValidationFragment(), InteracSecurityQuestionValidationFragment.TAG)
    }

    fun navigateToVirementInteracConfirmResponseFragment() {
        navigateTo.value =
            InteracNavigation(InteracReceptionConfirmResponseFragment(), InteracReceptionConfirmResponseFragment.TAG)
    }

    fun navigateToVirementInteracSelectAccountFragment() {
        navigateTo.value =
            InteracNavigation(InteracReceptionSelectAccountFragment(), InteracReceptionSelectAccountFragment.TAG)
    }

    fun navigateToVirementInteracDeclineOrderFragment() {
        navigateTo.value =
            InteracNavigation(InteracReceptionDeclineOrderFragment(), InteracReceptionDeclineOrderFragment.TAG)
    }

    fun navigateToVirementInteracDeclineOrderConfirmationFragment() {
        navigateTo.value =
            InteracNavigation(InteracReceptionDeclineOrderConfirmationFragment(), InteracReceptionDeclineOrderConfirmationFragment.TAG)
    }

    /**
     * Fetches the Interac profile, then the order for the given payment ID when the profile exists.
     *
     * @param [paymentId] A String representing the payment ID.
     */
    fun fetchInfoVirement(paymentId: String) {
        safeFetch {
            try {
                // The profile is loaded first because the order is fetched only when
                // isInteracProfileExist is true afterwards; a null or false value skips the order
                // fetch.
                getProfile()

               if(isInteracProfileExist.value == true){
                   getOrdersById(paymentId)
               }
            } catch (exception: InteracServiceException) {
                // A service error from either call is logged to analytics by its code, then
                // rethrown so the exception still leaves the safeFetch block.
                InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                throw exception
            }
        }
    }

    fun fetchInfoOrder() {
        safeFetch {
            // Uses the ID stored by setPaymentId; when none has been set, nothing is fetched.
            paymentId.value?.let { paymentId ->
                getOrdersById(paymentId)
            }
        }
    }
    /**
     * Loads the order on the RECEIVE rail and stores the first entry of the response's orders in
     * ordersDetail; a null body or orders list, or a null conversion result, leaves ordersDetail
     * unchanged. On Error it logs InteracServiceException codes and rethrows, so a caller such as
     * fetchInfoVirement stops there.
     */
    private suspend fun getOrdersById(paymentId: String) {
        when (val result = orderRepository.fetchInteracOrderDetails(
            paymentId,
            InteracOrderContextRail.RECEIVE
        )) {
            is Success -> {
                val response = result.data.body()
                response?.orders?.first()?.toInteracOrder()?.let { order ->
                    _ordersDetail.value = order
                }
            }

            is Error -> {
                val exception = result.exception
                if (exception is InteracServiceException) {
                    InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                }
                throw result.exception
            }
        }
    }

    /**
     * Validates the security answer entered for the current order.
     */
    fun validateSecurityAnswer() {
        // Returns before any request when no order has been loaded or the answer is null.
        val order = _ordersDetail.value ?: return
        val answer = _securityAnswer.value ?: return
        safeFetch {
            when (val result = orderRepository.validateSecurityAnswer(order.id, answer)) {
                is Success -> {
                    // A correct answer raises the confirmation alert and moves on to the
                    // confirm-response screen.
                    _isConfirmCorrectAnswerAlertVisible.value = true
                    navigateToVirementInteracConfirmResponseFragment()
                }

                is Error -> {
                    // The error message is set before the analytics call and the rethrow. The two
                    // incorrect-answer codes are kept out of the analytics error log, while any
                    // other InteracServiceException code is logged.
                    manageValidateSecurityAnswerErrors(result)
                    (result.exception as? InteracServiceException)?.let { exception ->
                        if (SiOrdreErrorCode.fromErrorCode(exception.code) !=
                            SiOrdreErrorCode.RECEPTION_INCORRECT_SECURITY_RESPONSE &&
                            SiOrdreErrorCode.fromErrorCode(exception.code) !=
                            SiOrdreErrorCode.RECEPTION_INCORRECT_SECURITY_RESPONSE_FAILURE) {
                            InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                        }
                    }
                    throw result.exception
                }
            }
        }
    }

    /**
     * Only an InteracServiceException changes the message; any other exception type leaves
     * securityAnswerErrorMessage as it was.
     */
    private fun manageValidateSecurityAnswerErrors(result: Error) {
        (result.exception as? InteracServiceException)?.let { exception ->
            manageVirementInteracServiceExceptionErrors(exception)
        }
    }

    /**
     * Private function to manage VirementInteracServiceException errors.
     *
     * @param exception The InteracServiceException object containing error details.
     */
    private fun manageVirementInteracServiceExceptionErrors(exception: InteracServiceException) {
        // Only RECEPTION_INCORRECT_SECURITY_RESPONSE shows the server's message. Every other code,
        // including RECEPTION_INCORRECT_SECURITY_RESPONSE_FAILURE, clears the message to null.
        val error = SiOrdreErrorCode.fromErrorCode(exception.code)
        when (error) {
            SiOrdreErrorCode.RECEPTION_INCORRECT_SECURITY_RESPONSE -> {
                _securityAnswerErrorMessage.value = exception.message
            }

            else -> {
                _securityAnswerErrorMessage.value = null
            }
        }
    }

    /**
     * Fetch the order accounts from repository then set the reception accounts
     */
    fun getOrderAccounts() {
        safeFetch {
            when (val result = orderRepository.fetchOrderAccounts(InteracOrderType.RECEIPT)) {
                is Success -> {
                    val response = result.data.body()
                    // A null body or accounts list yields null here, which the check below treats
                    // like an empty list.
                    val accounts = response?.toInteracAccount()?.accounts
                        ?.map { it.toReceptionAccount() }?.toMutableList()
                    _receptionAccounts.value = accounts
                    // Reads back the value just set and is true only for a non-null, non-empty
                    // list, so with 0 accounts the no-eligible-account alert is raised and
                    // analytics records false.
                    val isAccountList = receptionAccounts.value?.isNotEmpty() == true
                    _isNoEligibleAccountAlertVisible.value = !isAccountList
                    InteracAnalytic.ReceiveTransfer.isViewingAccountSelection(isAccountList)
                    // Preselection runs before navigation, so the account screen opens with a lone
                    // account already chosen.
                    initialiseFormWithAccount()
                    navigateToVirementInteracSelectAccountFragment()
                }

                is Error -> {
                    (result.exception as? InteracServiceException)?.let { exception ->
                        InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                    }
                    throw result.exception
                }
            }
        }
    }

    /**
     * Function to initialize the form with an account when only one account is available.
     */
    private fun initialiseFormWithAccount() {
        // With exactly one account, that account is selected at position 0 and the slider is
        // enabled. With zero or several accounts the selection is left as it was, which is
        // position -1 with the slider off on a fresh model.
        receptionAccounts.value?.let { list ->
            if (list.size == 1) {
                setSelectedAccount(list.first())
                setSelectedAccountPosition(0)
                setIsSliderEnabled(true)
            }
        }
    }

    /**
     * Function that calls the REST client for accepting the order.
     *
     * @param account InteracReceptionAccount the selected account
     */
    fun acceptOrder(order: InteracOrder, account: InteracReceptionAccount) {
        // Loading is raised again here because an earlier call may have set it to false.
        _isAcceptOrderLoading.value = true
        safeFetch(false) {
            when (val result =
                orderRepository.acceptOrder(order.id, account.accountKey)) {
                is Success -> {
                    // Analytics receives the amount rounded by roundAmountToInt together with the
                    // account type; an order without an amount skips this call.
                    order.transferDetails?.amount?.value?.let { amount ->
                        InteracAnalytic.ReceiveTransfer.isViewingReceptionConfirmation(
                            amount.roundAmountToInt(), account.accountType
                        )
                    }
                    // Cache invalidation finishes before the confirmation number is stored. It
                    // sets loading to true itself, so loading only turns false after both calls
                    // are done.
                    invalidateCaches()
                    val response = result.data.body()
                    // A missing body or confirmation number stores an empty string rather than
                    // null.
                    _confirmationNumber.value = response?.confirmationNo?:""
                    _isAcceptOrderLoading.value = false
                }

                is Error -> {
                    (result.exception as? InteracServiceException)?.let { exception ->
                        InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                    }
                    // Loading is cleared before the rethrow, since nothing after the throw would
                    // run.
                    _isAcceptOrderLoading.value = false
                    throw result.exception
                }
            }
        }
    }

    fun declineOrder(message: String) {
        safeFetch(true){
            // The order and its id are read inside the block; if either is null the block returns
            // and no request is made.
            val order = ordersDetail.value?: return@safeFetch
            val orderId = order.id ?: return@safeFetch
            // The given message is sent with the decline request, and only a Success moves on to
            // the decline confirmation screen.
            when (val result = orderRepository.declineOrder(orderId, message)) {
                is Success -> {
                    navigateToVirementInteracDeclineOrderConfirmationFragment()
                }

                is Error -> {
                    (result.exception as? InteracServiceException)?.let { exception ->
                            InteracAnalytic.ReceiveTransfer.handleError(exception.code)
                    }
                    throw result.exception
                }
            }
        }
    }

    /**
     * Any result other than Success is reported as ERROR. The result is not rethrown, so a failed
     * invalidation does not stop acceptOrder from storing the confirmation number.
     */
    private suspend fun invalidateCaches() {
        _isAcceptOrderLoading.value = true
        when (orderRepository.invalidateCache()) {
            is Success -> _invalidateCachesCallState.value = InteracLogic.ResponseCall.SUCCESS
            else -> _invalidateCachesCallState.value = InteracLogic.ResponseCall.ERROR
        }
    }
}
