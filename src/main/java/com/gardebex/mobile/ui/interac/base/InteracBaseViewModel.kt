/*
 * Base view model for the Interac screens: it holds the profile, permissions and transfer flags as
 * LiveData and publishes the loading and error states that InteracBaseActivity observes. Work runs
 * through safeFetch, which launches a coroutine, toggles loading and sorts any thrown exception
 * into a service error or a generic error. getInteracInformation loads permissions and then the
 * profile, and it fetches the first recipients page only when both answered with HTTP OK.
 * Recipients arrive 50 per page and are appended to the companion's list, from which a
 * presentation list of header rows, name-sorted recipients, an optional loading row and a footer
 * is rebuilt on each read.
 */
package com.gardebex.mobile.ui.interac.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.interac.InteracPermissions
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.InteracPermissionsPaasRepository
import com.gardebex.mobile.domain.interac.InteracProfilePaasRepository
import com.gardebex.mobile.domain.interac.InteracRecipientsPaasRepository
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.fondations.util.coroutine.StatusCode
import com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientListAdapter.RecipientItemPresentation
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.util.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

abstract class InteracBaseViewModel(application: Application) : AndroidViewModel(application) {

    // Recipient paging state is shared by every Interac view model.
    companion object {
        /**
         * A page shorter than this marks the end: 50 returned means another page is requested
         * next, while 37 means no more pages.
         */
        const val RECIPIENTS_PER_PAGE = 50
        var page = 0
            private set
        var hasReachedEndOfRecipients = false
            private set
        const val THRESHOLD_BEFORE_STARTING_TO_LOAD_NEW_DATA = 0.75
        var isLoadingNewRecipientsItem = false
            private set
        /**
         * Feeds the Alert row at the top of every presentation list and is set through
         * shouldShowDeleteAlert.
         */
        private var shouldShowDeleteConfirmationAlert = false

        private const val FIRST_PAGE = 0

        /**
         * Recomputed on each read: Alert, AddRecipientButton and Title, then one Body per
         * recipient sorted by relationName, or a single Message row when there are none. For
         * recipients bob and Alice, the rows after Title are Body(Alice) and then Body(bob).
         */
        private val recipientItemPresentations get() = listOf(
            RecipientItemPresentation.Alert(shouldShowDeleteConfirmationAlert),
            RecipientItemPresentation.AddRecipientButton,
            RecipientItemPresentation.Title
        ) + if (partialRecipients.isNotEmpty())
            partialRecipients.sortByRelationName().map { RecipientItemPresentation.Body(it) }
        else listOf(RecipientItemPresentation.Message)

        val recipientListForPresentation
            get() =
                recipientItemPresentations + RecipientItemPresentation.Footer

        /**
         * The same rows with Loading placed before Footer, published while another page is being
         * fetched.
         */
        val loadingRecipientListForPresentation
            get() =
                recipientItemPresentations +
                        RecipientItemPresentation.Loading +
                        RecipientItemPresentation.Footer

        @Synchronized fun resetPartialList() {
            hasReachedEndOfRecipients = false
            isLoadingNewRecipientsItem = false
            partialRecipients.clear()
            page = FIRST_PAGE
        }

        @Synchronized fun shouldShowDeleteAlert(isAlertShown: Boolean) {
            shouldShowDeleteConfirmationAlert = isAlertShown
        }

        /**
         * Advances the page counter and returns the new value; fetchPartialRecipients calls it
         * only after a full page.
         */
        @Synchronized
        fun prepareNextPage() = ++page

        /**
         * Holds recipients in arrival order across pages; sorting is applied only when the
         * presentation lists are built.
         */
        val partialRecipients = mutableListOf<InteracRecipient>()
    }

    private val _interacProfile = MutableLiveData<InteracProfile>()
    val interacProfile: LiveData<InteracProfile> = _interacProfile

    private val _interacPermissions = MutableLiveData<InteracPermissions>()
    val interacPermissions: LiveData<InteracPermissions> = _interacPermissions

    /**
     * Publicly mutable; getPartialRecipients and fetchPartialRecipients write the row list here
     * for observers.
     */
    val partialRecipientsListExposed = MutableLiveData<List<RecipientItemPresentation>>()

    private val _isInteracTransfer = MutableLiveData<Boolean>()
    val isInteracTransfer: LiveData<Boolean> = _isInteracTransfer

    private val _isFromTransferFundsMenu = MutableLiveData<Boolean>()
    val isFromTransferFundsMenu: LiveData<Boolean> = _isFromTransferFundsMenu

    internal val _loadingState = SingleLiveEvent<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    internal val _errorState = MutableLiveData<Exception>()
    val errorState: LiveData<Exception> = _errorState

    internal val _errorInSi = MutableLiveData<InteracServiceException>()
    val errorInSi: LiveData<InteracServiceException> = _errorInSi

    private val _lastErrorMessage = MutableLiveData<String>("")
    val lastErrorMessage: LiveData<String> = _lastErrorMessage

    private val _tokenMFA = MutableLiveData<String>()
    val tokenMFA: LiveData<String> = _tokenMFA

    /**
     * Set to ask the activity to start MFA for a transaction; the activity clears it through
     * resetRequestTokenFor.
     */
    var requestTokenFor = MutableLiveData<MFAIdTransactionEnum>()
    var navigateTo = MutableLiveData<InteracNavigation>()

    var isInteracProfileExist = SingleLiveEvent<Boolean>()
    /**
     * Null until getPermissions has run, and true when the permissions call answered with a status
     * other than OK.
     */
    private var _isPermissionsError = MutableLiveData<Boolean>()

    protected val profileRepository = InteracProfilePaasRepository()
    val recipientsRepository = InteracRecipientsPaasRepository()
    private val permissionsRepository = InteracPermissionsPaasRepository()

    /**
     * False while permissions are not loaded or the flag is absent; the scheduling and
     * auto-deposit receipt getters below behave the same way.
     */
    val isAutoDepositSendAvailable
        get() = interacPermissions.value?.featurePermissions?.autodepositSend == true

    open fun setInteracProfile(interacProfile: InteracProfile) {
        _interacProfile.value = interacProfile
    }

    open fun setInteracPermissions(interacPermissions: InteracPermissions) {
        _interacPermissions.value = interacPermissions
    }

    fun setIsInteracProfileExist(isProfileExists: Boolean) {
        isInteracProfileExist.value = isProfileExists
    }

    fun setIsInteracTransfer(isInteracTransfer: Boolean) {
        _isInteracTransfer.value = isInteracTransfer
    }

    fun setIsFromTransferFundsMenu(isFromTransferFundsMenu: Boolean) {
        _isFromTransferFundsMenu.value = isFromTransferFundsMenu
    }

    fun setErrorState(errorState: Exception) {
        this._errorState.value = errorState
    }

    /**
     * Clears both the navigation event and any pending service error.
     */
    fun navigateComplete() {
        navigateTo.value = null
        _errorInSi.value = null
    }

    fun setTokenMFA(token: String) {
        this._tokenMFA.value = token
    }

    fun resetTokenMFA() {
        this._tokenMFA.value = null
    }

    fun resetRequestTokenFor() {
        this.requestTokenFor.value = null
    }

    fun setLoadingState(isLoadingVisible: Boolean) {
        _loadingState.value = isLoadingVisible
    }

    /**
     * The two requests run in order, and a failure from either one throws to the caller.
     * Recipients load only when isInteracProfileExist is true and _isPermissionsError is exactly
     * false, so a failed permissions check also skips them, and lambdaAfterGetRecipients runs only
     * after the first page has arrived.
     */
    protected suspend fun getInteracInformation(lambdaAfterGetRecipients: suspend () -> Unit = {}) {
        getPermissions()
        getProfile()

        if (isInteracProfileExist.value == true && _isPermissionsError.value == false) {
            fetchPartialRecipients()
            lambdaAfterGetRecipients()
        }
    }

    val isSchedulingAvailable
        get() = interacPermissions.value?.featurePermissions?.schedule == true

    val isAutoDepositEnabled
        get() = interacPermissions.value?.featurePermissions?.autodepositReceipt == true

    private suspend fun getPermissions() {
        val response = permissionsRepository.getInteracPermissions()

        when (response) {
            is Success -> {
                response.data.body()?.let {
                    _interacPermissions.value = it.toInteracPermissions()
                }

                // A non-OK status flags an error even when a body was parsed, and a null body
                // leaves earlier permissions in place.
                _isPermissionsError.value =
                    response.data.code() != StatusCode.OK.code
            }
            is Error -> {
                // Rethrown so safeFetch can route it to errorInSi or errorState.
                throw response.exception
            }
        }
    }

    /**
     * tokenMFA goes to the repository as given. With a body, the profile is stored and lambda runs
     * with it before the existence flag is set. The flag comes only from the status, so a body
     * with a non-OK code still stores the profile but marks it as missing.
     */
    suspend fun getProfile(tokenMFA: String? = null, lambda: suspend (interacProfile: InteracProfile) -> Unit = {}) {
        val response = profileRepository.fetchProfile(tokenMFA)

        when (response) {
            is Success -> {
                val paaSJsonResponse = response.data.body()
                paaSJsonResponse?.let {
                    val profile = paaSJsonResponse.toInteracProfile()

                    _interacProfile.value = profile
                    lambda(profile)
                }

                isInteracProfileExist.value = response.data.code() == StatusCode.OK.code
            }
            is Error -> {
                throw response.exception
            }
        }
    }

    /**
     * Publishes a placeholder at once: with recipients already loaded it shows the current rows
     * plus a Loading row, and with none it shows the Message rows. Only in that empty case does
     * safeFetch show the large spinner.
     */
    fun getPartialRecipients(page: Int = FIRST_PAGE) {
        partialRecipientsListExposed.value = when {
            partialRecipients.isNotEmpty() -> {
                loadingRecipientListForPresentation
            }

            else -> {
                recipientListForPresentation
            }
        }

        val showLargeLoadingSpinner = partialRecipients.isEmpty()
        safeFetch(showLargeLoadingSpinner) {
            fetchPartialRecipients(page)
        }
    }

    suspend fun fetchPartialRecipients(requestedPage: Int = FIRST_PAGE) {
        // Set for the length of the request and cleared on both success and failure.
        isLoadingNewRecipientsItem = true

        when(val response = recipientsRepository.fetchRecipientsList(RECIPIENTS_PER_PAGE,requestedPage)) {
            is Success -> {
                // The list is reset only after page 0 has succeeded, so a failed refresh keeps the
                // old recipients.
                if (requestedPage == FIRST_PAGE)
                    resetPartialList()

                // A null body counts as an empty page, which also marks the end.
                val recipients =
                    response.data.body()?.interactRecipientList ?: listOf()

                hasReachedEndOfRecipients = recipients.size != RECIPIENTS_PER_PAGE

                partialRecipients.addAll(recipients)
                partialRecipientsListExposed.value = recipientListForPresentation
                isLoadingNewRecipientsItem = false

                // After a reset the page is 0, so a full first page moves it to 1 for the next
                // request.
                if (!hasReachedEndOfRecipients)
                    prepareNextPage()
            }
            is Error -> {
                isLoadingNewRecipientsItem = false
                throw response.exception
            }
        }
    }

    /**
     * Both error LiveData are cleared before starting, so the activity's observers, which skip
     * nulls, do not show an earlier error again.
     */
    protected fun safeFetch(
        isLoadingVisible: Boolean = true,
        tryFunction: suspend () -> Unit
    ) {
        resetErrorInSi()
        resetErrorState()

        if (isLoadingVisible) {
            // The loader is turned on before launch and off in finally, so it is hidden again
            // after either success or failure.
            _loadingState.value = true
        }

        viewModelScope.launch {
            try {
                tryFunction()
            } catch (exception: Exception) {
                Timber.e(exception)

                // InteracServiceException goes to errorInSi, where the activity checks its code,
                // and every other exception goes to errorState and shows the generic error text.
                if (exception is InteracServiceException) {
                    _errorInSi.value = exception
                } else {
                    _errorState.value = exception
                }
            } finally {
                if (isLoadingVisible) {
                    _loadingState.value = false
                }
            }
        }
    }

    private fun resetErrorInSi() {
        _errorInSi.value = null
    }

    private fun resetErrorState() {
        _errorState.value = null
    }

    fun setLastErrorMessage(errorMessage: String) {
        _lastErrorMessage.value = errorMessage
    }
}

/**
 * Compares lowercased names in the default locale, so Alice sorts before bob; sortedBy is stable,
 * so equal names keep fetch order, and a new list is returned.
 */
internal fun List<InteracRecipient>.sortByRelationName() = sortedBy { it.relationName.lowercase(Locale.getDefault()) }
