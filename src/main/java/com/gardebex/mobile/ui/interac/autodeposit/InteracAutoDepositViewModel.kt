/*
 * This view model drives the auto-deposit screens. It loads the auto-deposit profile, the payment
 * profile and the reception accounts through the injected repository. It lets the user pick and
 * validate an account and a contact (email or mobile), then creates, updates or deletes
 * registrations. Most network actions run in viewModelScope and set the shared event stream to
 * Initializing first and to Initialized around their result event, so observers can show and hide
 * progress. Results are copied into a shared AutoDepositState and into account and selection
 * LiveData, and several actions attach a handler that posts a failure event and records any
 * uncaught throwable.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.local.interac.autodeposit.InteracAutoDepositProfile
import com.gardebex.mobile.data.local.interac.autodeposit.Subscription
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.interac.autodeposit.model.UpdateAutoDepositRegistrationRequest
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileConfigurationType
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.ProfileAutoDepositRegistrationRequest
import com.gardebex.mobile.domain.interac.InteracAutoDepositRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.model.piseError
import com.gardebex.mobile.locator.presentation.util.mutableLiveData
import com.gardebex.mobile.ui.interac.autodeposit.registrations.ManageRegistrationUiState
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.bindingadapter.setAccountIcon
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.orEmptyCharSequence
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.views.SelectionTileView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InteracAutoDepositViewModel : ViewModel(), KoinComponent {
	companion object {
		private const val DASH = "-"
		private const val EMPTY_STRING = ""
	}
	
	/**
	 * Resolved lazily by Koin on first access; every network call in this class goes through this
	 * repository.
	 */
	internal val interacAutoDepositRepository: InteracAutoDepositRepository by inject()
	
	/**
	 * Starts from a default AutoDepositState, so the `value?.let { copy(...) }` updates below find
	 * a value unless something stores null.
	 */
	private val _interacAutoDepositState = mutableLiveData(AutoDepositState())
	private val _accounts = mutableLiveData<List<com.gardebex.mobile.data.local.interac.InteracReceptionAccount>>(
		emptyList()
	)
	/**
	 * One stream carries both progress (Initializing/Initialized) and results. Setting the value
	 * twice in a row, as many branches do, delivers both values to active observers because
	 * setValue dispatches synchronously; the exception handlers use postValue instead.
	 */
	internal val _autoDepositEvent = mutableLiveData<AutoDepositEvent>(AutoDepositEvent.Initializing)
	
	val event = SingleLiveEvent<InteracAutoDepositEvent>()
	/**
	 * Holds the account confirmed through validateSelectedAccount or auto-selected by
	 * onFetchAccountSuccess; createAutoDepositRegistration reads its accountKey and displayAccount
	 * renders it.
	 */
	val interacAccountValidated = SingleLiveEvent<InteracAutoDepositSelectedAccount?>()
	/**
	 * Tentative selection made in the list; it only reaches interacAccountValidated through
	 * validateSelectedAccount or the single-account shortcut.
	 */
	private val _interacSelectedAccount = MutableLiveData<InteracAutoDepositSelectedAccount?>()
	/**
	 * May hold dashes and spaces as typed; createAutoDepositRegistration strips them before
	 * sending.
	 */
	val autoDepositPhoneCoordinateValue = MutableLiveData<CharSequence>(EMPTY_STRING)
	val autoDepositEmailCoordinateValue = MutableLiveData<CharSequence>(EMPTY_STRING)
	/**
	 * Decides which of the two coordinate values is sent; resetRegistrationInfo restores EMAIL.
	 */
	val autoDepositCoordinateType = MutableLiveData(ContactInformationType.EMAIL)
	/**
	 * Set to true only when fetchAccounts gets an error.
	 */
	val accountsError = SingleLiveEvent(false)
	private val _manageRegistrationUiState = MutableStateFlow(ManageRegistrationUiState())
	/**
	 * Only assigned through updateRegistrationToEdit in this class.
	 */
	var registrationToEdit: Subscription? = null
	var createRegistrationErrorCode: String = ""
	
	val interacAutoDepositState: LiveData<AutoDepositState> = _interacAutoDepositState
	val accounts: LiveData<List<com.gardebex.mobile.data.local.interac.InteracReceptionAccount>> = _accounts
	val autoDepositEvent: LiveData<AutoDepositEvent> = _autoDepositEvent
	val interacSelectedAccount: LiveData<InteracAutoDepositSelectedAccount?> = _interacSelectedAccount
	val manageRegistrationUiState: StateFlow<ManageRegistrationUiState> = _manageRegistrationUiState
	
	fun showLegalNameInfo() {
		event.value = InteracAutoDepositEvent.ShowLegalNameInfoClick
	}
	
	/**
	 * Used by both getEditRegistrationInfo and updateAutoDepositRegistration, so an uncaught
	 * throwable in either posts GetEditRegistrationInfoFailure with no error argument.
	 */
	private val editRegistrationExceptionHandler =
		CoroutineExceptionHandler { _, throwable ->
			_autoDepositEvent.postValue(AutoDepositEvent.GetEditRegistrationInfoFailure())
			AppMonitoring.recordException("Interac", throwable)
		}
	private val updateRegistrationListExceptionHandler =
		CoroutineExceptionHandler { _, throwable ->
			_autoDepositEvent.postValue(AutoDepositEvent.UpdateRegistrationForAddingRegistrationFailure())
			AppMonitoring.recordException("Interac", throwable)
		}
	private val createRegistrationExceptionHandler =
		CoroutineExceptionHandler { _, throwable ->
			_autoDepositEvent.postValue(AutoDepositEvent.GetAutoDepositProfileAfterCreateFailure())
			AppMonitoring.recordException("Interac", throwable)
		}
	/**
	 * Shared by getAutoDepositProfile and deleteAutodepositRegistration.
	 */
	private val autoDepositExceptionHandler =
		CoroutineExceptionHandler { _, throwable ->
			_autoDepositEvent.postValue(AutoDepositEvent.GetAutoDepositProfileFailure())
			AppMonitoring.recordException("Interac", throwable)
		}
	
	/**
	 * Copies the tentative selection as is; a null selection therefore clears the validated
	 * account.
	 */
	fun validateSelectedAccount() {
		interacAccountValidated.value = _interacSelectedAccount.value
	}
	
	fun updateSelectedAccount(
		interacReceptionAccount: com.gardebex.mobile.data.local.interac.InteracReceptionAccount? = null,
		position: Int? = null
	) {
		// Both arguments are needed: an account at position 2 becomes the selection, while a
		// missing account or position clears it.
		_interacSelectedAccount.value =
			if (interacReceptionAccount != null && position != null) {
				InteracAutoDepositSelectedAccount(
					interacReceptionAccount,
					position
				)
			} else {
				null
			}
	}
	
	fun updateRegistrationToEdit(registration: Subscription?) {
		registrationToEdit = registration
	}
	
	fun updateManageRegistrationUiState(manageRegistrationUiState: ManageRegistrationUiState) {
		_manageRegistrationUiState.value = manageRegistrationUiState
	}
	
	/**
	 * headerMFA is forwarded to the repository. Initialized is emitted after either outcome,
	 * following the success or failure event.
	 */
	fun getAutoDepositProfile(headerMFA: String? = null) =
		viewModelScope.launch(autoDepositExceptionHandler) {
			_autoDepositEvent.value = AutoDepositEvent.Initializing
			when (val profileResult = interacAutoDepositRepository.getAutoDepositProfile(headerMFA)) {
				is Outcome.Error ->
					_autoDepositEvent.value = AutoDepositEvent.GetAutoDepositProfileFailure(profileResult.piseError())
				is Outcome.Success -> {
					val result = profileResult.data
					updateAutoDepositProfileState(result)
					_autoDepositEvent.value = AutoDepositEvent.GetAutoDepositProfileSuccess
					_interacAutoDepositState.value?.let {
						_interacAutoDepositState.value = it.copy(autoDepositProfile = result)
					}
				}
			}
			_autoDepositEvent.value = AutoDepositEvent.Initialized
		}
	
	/**
	 * The token is passed as the MFA argument for the auto-deposit profile request only.
	 */
	fun getEditRegistrationInfo(token: String) {
		viewModelScope.launch(editRegistrationExceptionHandler) {
			_autoDepositEvent.value = AutoDepositEvent.Initializing
			// The three requests start together on the IO dispatcher and run in parallel. Awaiting
			// them in a fixed order does not serialize them, because all three are already
			// running.
			val profileDeferred = async(Dispatchers.IO) {
				interacAutoDepositRepository.getInteracProfile()
			}
			val receptionAccountDeferred = async(Dispatchers.IO) {
				interacAutoDepositRepository.fetchReceptionAccounts()
			}
			val autoDepositDeferred = async(Dispatchers.IO) {
				interacAutoDepositRepository.getAutoDepositProfile(token)
			}
			val profileResult = profileDeferred.await()
			val receptionAccountResult = receptionAccountDeferred.await()
			val autoDepositResult = autoDepositDeferred.await()
			
			_autoDepositEvent.value = AutoDepositEvent.Initialized
			// List order decides which error is reported. For example, if accounts and
			// auto-deposit both fail, the accounts error is reported because the profile comes
			// before it.
			listOf(profileResult, receptionAccountResult, autoDepositResult)
				.firstOrNull { it is Outcome.Error }
				?.let {
					_autoDepositEvent.value =
						AutoDepositEvent.GetEditRegistrationInfoFailure((it as Outcome.Error).piseError())
				}
				?: run {
					// Any Error took the branch above, so these results are treated as Success and
					// cast directly.
					val result =
						(profileResult as Outcome.Success).data
					// State and accounts are filled before the success event, so observers
					// reacting to it can read them.
					onGetInteracProfileSuccess(result)
					onFetchAccountSuccess(receptionAccountResult as Outcome.Success)
					_autoDepositEvent.value =
						AutoDepositEvent.GetEditRegistrationInfoSuccess(
							result.name,
							(autoDepositResult as Outcome.Success).data
						)
				}
		}
	}
	
	fun createAutoDepositRegistration(tokenMFA: String) =
		viewModelScope.launch(createRegistrationExceptionHandler) {
			_autoDepositEvent.value = AutoDepositEvent.Initializing
			// The request is built from the validated account (not the tentative selection), the
			// coordinate type and the matching value. A missing piece becomes empty or NONE, which
			// the guard below catches.
			val accountKey = interacAccountValidated.value?.account?.accountKey ?: EMPTY_STRING
			val contactType = autoDepositCoordinateType.value ?: ContactInformationType.NONE
			val contact = when (contactType) {
				ContactInformationType.EMAIL -> autoDepositEmailCoordinateValue.value.orEmptyCharSequence()
				// Dashes are removed through a regex built from DASH, then spaces are removed. For
				// example, "514-555 1234" becomes "5145551234".
				ContactInformationType.MOBILE -> autoDepositPhoneCoordinateValue.value.orEmptyCharSequence()
					.replace(DASH.toRegex(), EMPTY_STRING).replace(" ", "")
				else -> EMPTY_STRING
			}
			val request =
				ProfileAutoDepositRegistrationRequest(
					PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
					accountKey,
					contactType,
					contact.toString()
				)
			
			// Nothing is sent without an account, a contact type and a contact value
			if (accountKey.isEmpty() || contactType == ContactInformationType.NONE || contact.isEmpty()) {
				// Ends the progress state without any failure event, so the screen simply stops
				// loading.
				_autoDepositEvent.value = AutoDepositEvent.Initialized
				return@launch
			}
			
			when (val result = interacAutoDepositRepository.postAutoDepositProfile(tokenMFA, request)) {
				is Outcome.Error -> {
					// Initialized precedes the failure so progress is hidden before the error is
					// shown; the same order is used in the other branches.
					_autoDepositEvent.value = AutoDepositEvent.Initialized
					_autoDepositEvent.value = AutoDepositEvent.CreateRegistrationFailure(result.piseError())
				}
				is Outcome.Success -> {
					// After a successful post, the profile is fetched again without an MFA header
					// so that the new registration appears in state.
					when (val profileResult = interacAutoDepositRepository.getAutoDepositProfile()) {
						is Outcome.Error -> {
							_autoDepositEvent.value = AutoDepositEvent.Initialized
							_autoDepositEvent.value = AutoDepositEvent.GetAutoDepositProfileAfterCreateFailure(
								profileResult.piseError()
							)
						}
						is Outcome.Success -> {
							_autoDepositEvent.value = AutoDepositEvent.Initialized
							val interacAutoDepositProfile = profileResult.data
							_autoDepositEvent.value =
								AutoDepositEvent.GetAutoDepositProfileAfterCreateSuccess(interacAutoDepositProfile)
							_interacAutoDepositState.value?.let {
								_interacAutoDepositState.value = it.copy(autoDepositProfile = interacAutoDepositProfile)
							}
						}
					}
				}
			}
		}
	
	/**
	 * Both outcomes go to the shared handler, which tells them apart itself.
	 */
	fun updateAutoDepositRegistration(headerMFA: String, request: UpdateAutoDepositRegistrationRequest) =
		viewModelScope.launch(editRegistrationExceptionHandler) {
			_autoDepositEvent.value = AutoDepositEvent.Initializing
			when (val result = interacAutoDepositRepository.updateAutoDepositRegistration(headerMFA, request)) {
				is Outcome.Success -> {
					handleAutodepositRegistration(result, ManageAutodepositRegistrationActionType.Update)
				}
				is Outcome.Error -> {
					handleAutodepositRegistration(result, ManageAutodepositRegistrationActionType.Update)
				}
			}
		}
	
	/**
	 * The id selects the registration to remove; the outcome goes through the same path as an
	 * update.
	 */
	fun deleteAutodepositRegistration(id: String) = viewModelScope.launch(autoDepositExceptionHandler) {
		_autoDepositEvent.value = AutoDepositEvent.Initializing
		when (val deleteResult = interacAutoDepositRepository.deleteAutodepositRegistration(id)) {
			is Outcome.Success -> {
				handleAutodepositRegistration(deleteResult, ManageAutodepositRegistrationActionType.Delete)
			}
			is Outcome.Error -> {
				handleAutodepositRegistration(deleteResult, ManageAutodepositRegistrationActionType.Delete)
			}
		}
	}
	
	/**
	 * The payload of T is ignored; only success or failure matters. On success the profile is
	 * re-fetched, and a failure at either step reports ManageRegistrationFailure. handleAction
	 * only chooses which success event is sent.
	 */
	private suspend fun <T> handleAutodepositRegistration(
		registrationResult: Outcome<T>,
		handleAction: ManageAutodepositRegistrationActionType
	) {
		when (registrationResult) {
			is Outcome.Error -> {
				_autoDepositEvent.value = AutoDepositEvent.Initialized
				_autoDepositEvent.value =
					AutoDepositEvent.ManageRegistrationFailure(registrationResult.piseError())
			}
			is Outcome.Success -> {
				when (val profileResult = interacAutoDepositRepository.getAutoDepositProfile()) {
					is Outcome.Error -> {
						_autoDepositEvent.value = AutoDepositEvent.Initialized
						_autoDepositEvent.value =
							AutoDepositEvent.ManageRegistrationFailure(profileResult.piseError())
					}
					is Outcome.Success -> {
						val result = profileResult.data
						// The profile is stored before the success event, so observers see the
						// refreshed registrations.
						_autoDepositEvent.value = AutoDepositEvent.Initialized
						updateAutoDepositProfileState(result)
						_autoDepositEvent.value =
							if (handleAction == ManageAutodepositRegistrationActionType.Update) {
								AutoDepositEvent.UpdateRegistrationSuccess
							} else {
								AutoDepositEvent.DeleteRegistrationSuccess
							}
					}
				}
			}
		}
	}
	
	/**
	 * Only re-fetches the profile after a registration was added elsewhere, emitting Initialized
	 * before the outcome event.
	 */
	fun updateRegistrationListForAddingRegistration() =
		viewModelScope.launch(updateRegistrationListExceptionHandler) {
			_autoDepositEvent.value = AutoDepositEvent.Initializing
			when (val profileResult = interacAutoDepositRepository.getAutoDepositProfile()) {
				is Outcome.Error -> {
					_autoDepositEvent.value = AutoDepositEvent.Initialized
					_autoDepositEvent.value =
						AutoDepositEvent.UpdateRegistrationForAddingRegistrationFailure(
							profileResult.piseError()
						)
				}
				is Outcome.Success -> {
					_autoDepositEvent.value = AutoDepositEvent.Initialized
					val interacAutoDepositProfile = profileResult.data
					_interacAutoDepositState.value?.let {
						_interacAutoDepositState.value = it.copy(autoDepositProfile = interacAutoDepositProfile)
					}
					_autoDepositEvent.value =
						AutoDepositEvent.UpdateRegistrationForAddingRegistrationSuccess
				}
			}
		}
	
	/**
	 * Clears the account choice and contact inputs first, then stores the payment profile in state
	 * on success. No Initializing/Initialized pair or exception handler is attached here.
	 */
	fun getProfileInterac() = viewModelScope.launch {
		resetRegistrationInfo()
		when (val profileResult = interacAutoDepositRepository.getInteracProfile()) {
			is Outcome.Error ->
				_autoDepositEvent.value = AutoDepositEvent.GetProfileInterac.Failure(profileResult.piseError())
			is Outcome.Success -> {
				_autoDepositEvent.value = AutoDepositEvent.GetProfileInterac.Success
				// If the state value is null, null is stored again and the profile is dropped.
				_interacAutoDepositState.value = _interacAutoDepositState.value?.copy(profileInterac = profileResult.data)
			}
		}
	}
	
	/**
	 * Progress is ended before the outcome is published, and on error accountsError is raised
	 * before the failure event.
	 */
	fun fetchAccounts() = viewModelScope.launch {
		_autoDepositEvent.value = AutoDepositEvent.Initializing
		when (val accountResult = interacAutoDepositRepository.fetchReceptionAccounts()) {
			is Outcome.Error -> {
				_autoDepositEvent.value = AutoDepositEvent.Initialized
				accountsError.value = true
				_autoDepositEvent.value = AutoDepositEvent.GetReceptionAccounts.Failure(accountResult.piseError())
			}
			is Outcome.Success -> {
				_autoDepositEvent.value = AutoDepositEvent.Initialized
				onFetchAccountSuccess(accountResult)
			}
		}
	}
	
	/**
	 * Does nothing unless there is a validated account with a non-null account. The name line,
	 * followed by `<br />`, is included only when accountName is not empty.
	 */
	fun displayAccount(selectedAccount: SelectionTileView) {
		interacAccountValidated.value?.let { validatedAccount ->
			validatedAccount.account?.let {
				selectedAccount.apply {
					text = context.getTextWithArguments(
						R.string.virement_interac_transfer_select_account_details,
						it.accountNo,
						it.accountType,
						if (it.accountName.isNotEmpty()) "${it.accountName}<br />" else EMPTY_STRING,
						it.creditName
					)
					
					// In the accessible layout the account icon is hidden; otherwise it is shown
					// and set by account type.
					if (AccessibilityUtil.showAccessibleLayout(resources)) {
						leftIconIV.gone()
					} else {
						leftIconIV.visible()
						setAccountIcon(leftIconIV, it.accountType)
					}
					
					// Adds extra line spacing from a dimension resource while keeping the
					// multiplier at 1.
					selectionTileText.setLineSpacing(resources.getDimension(R.dimen.card_margin_tiny), 1f)
				}
			}
		}
	}
	
	/**
	 * Restores account and contact inputs to their initial values. The profile state, the event
	 * stream and registrationToEdit are left untouched.
	 */
	fun resetRegistrationInfo() {
		_accounts.value = emptyList()
		_interacSelectedAccount.value = null
		interacAccountValidated.value = null
		autoDepositPhoneCoordinateValue.value = EMPTY_STRING
		autoDepositEmailCoordinateValue.value = EMPTY_STRING
		autoDepositCoordinateType.value = ContactInformationType.EMAIL
	}
	
	/**
	 * An empty list yields NoEligibleAccounts. With exactly one account it is selected and
	 * validated at position 0 so the user skips the choice; with several, nothing is selected.
	 */
	private fun onFetchAccountSuccess(result: Outcome.Success<List<com.gardebex.mobile.data.local.interac.InteracReceptionAccount>>) {
		_accounts.value = result.data
		if (result.data.isEmpty()) {
			_autoDepositEvent.value = AutoDepositEvent.GetReceptionAccounts.NoEligibleAccounts
		} else {
			_autoDepositEvent.value = AutoDepositEvent.GetReceptionAccounts.Success
			if (result.data.size == 1) {
				val selectedAccount = InteracAutoDepositSelectedAccount(result.data[0], 0)
				_interacSelectedAccount.value = selectedAccount
				interacAccountValidated.value = selectedAccount
			}
		}
	}
	
	private fun onGetInteracProfileSuccess(interacProfile: InteracProfile) {
		_interacAutoDepositState.value = _interacAutoDepositState.value?.copy(profileInterac = interacProfile)
	}
	
	/**
	 * Does nothing when the state value is null.
	 */
	private fun updateAutoDepositProfileState(autoDepositProfile: InteracAutoDepositProfile) {
		_interacAutoDepositState.value
			?.let { _interacAutoDepositState.value = it.copy(autoDepositProfile = autoDepositProfile) }
	}
}
