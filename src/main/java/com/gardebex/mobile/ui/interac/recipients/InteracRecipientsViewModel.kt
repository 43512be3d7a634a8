/*
 * Holds the form state and workflow for creating, viewing, updating and deleting Interac
 * recipients across the recipient screens. Form fields sit in private MutableLiveData exposed
 * read-only, are written by setters, switch toggles and setInteracRecipientsDetails, and are read
 * back by createRecipient and updateRecipient to build the InteracRecipient sent to
 * recipientsRepository. Each repository call runs inside safeFetch. On success, flows reset the
 * MFA token where one was used, raise a confirmation flag, refresh the list and set navigateTo.
 * Failures go through manageRecipientErrors, which always rethrows. Create and update send nothing
 * unless tokenMFA holds a value.
 */
package com.gardebex.mobile.ui.interac.recipients

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications
import com.gardebex.mobile.data.local.interac.InteracRecipientSecurityInformations
import com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.domain.interac.exceptions.SiRelationsErrorCode
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.recipients.createrecipient.InteracCreateRecipientFragment
import com.gardebex.mobile.ui.interac.recipients.updaterecipient.InteracUpdateRecipientFragment
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.getLocale
import java.util.Locale

class InteracRecipientsViewModel(application: Application) : InteracBaseViewModel(application) {

    private val _isRecipientMobileNumberChecked = MutableLiveData<Boolean>()
    val isRecipientMobileNumberChecked: LiveData<Boolean>
        get() = _isRecipientMobileNumberChecked

    private val _isRecipientEmailChecked = MutableLiveData<Boolean>()
    val isRecipientEmailChecked: LiveData<Boolean>
        get() = _isRecipientEmailChecked

    private val _recipientNameText = MutableLiveData<String>()
    val recipientNameText: LiveData<String>
        get() = _recipientNameText

    private val _recipientEmailText = MutableLiveData<String>()
    val recipientEmailText: LiveData<String>
        get() = _recipientEmailText

    private val _recipientMobileNumberText = MutableLiveData<String>()
    val recipientMobileNumberText: LiveData<String>
        get() = _recipientMobileNumberText

    private val _recipientLanguageSelected = MutableLiveData<Locale>()
    val recipientLanguageSelected: LiveData<Locale>
        get() = _recipientLanguageSelected

    private val _recipientLanguageText = MutableLiveData<String>()
    val recipientLanguageText: LiveData<String>
        get() = _recipientLanguageText

    /**
     * Unmasked recipient shown on the details screen; also supplies the security question that
     * updateRecipient sends back.
     */
    private val _recipientDetails = MutableLiveData<InteracRecipient>()
    val recipientDetails: LiveData<InteracRecipient>
        get() = _recipientDetails

    /**
     * Written only by setInteracRecipientsDetailsMasked and by getRecipientBloc when it fetches
     * without an MFA token.
     */
    private val _recipientDetailsMasked = MutableLiveData<InteracRecipient>()
    val recipientDetailsMasked: LiveData<InteracRecipient>
        get() = _recipientDetailsMasked

    private val _isConfirmCreationAlertVisible = SingleLiveEvent<Boolean>()
    val isConfirmCreationAlertVisible: LiveData<Boolean> get() = _isConfirmCreationAlertVisible

    private val _isConfirmUpdateAlertVisible = SingleLiveEvent<Boolean>()
    val isConfirmUpdateAlertVisible: LiveData<Boolean> get() = _isConfirmUpdateAlertVisible

    private val _isConfirmDeleteAlertVisible = SingleLiveEvent<Boolean>()
    val isConfirmDeleteAlertVisible: LiveData<Boolean> get() = _isConfirmDeleteAlertVisible

    private val _isWarningAlertVisible = SingleLiveEvent<Boolean>()
    val isWarningAlertVisible: LiveData<Boolean> get() = _isWarningAlertVisible

    /**
     * Set only from setInteracRecipientsDetails; the form reset for creation leaves it unchanged.
     */
    private val _autoDepositCoordinate = MutableLiveData<RecipientAutoDepositCoordinate>()
    val autoDepositCoordinate: LiveData<RecipientAutoDepositCoordinate>
        get() = _autoDepositCoordinate

    /**
     * Set to true only by navigateToVirementInteracRecipientDetailsFragment(true); nothing here
     * sets it back to false after init.
     */
    private val _isFromRecipientsList = SingleLiveEvent<Boolean>()
    val isFromRecipientsList: LiveData<Boolean> get() = _isFromRecipientsList

    /**
     * Form defaults are email on, mobile off and the app's current locale; initRecipientDetails
     * restores these same values before a new creation.
     */
    init {
        _isRecipientMobileNumberChecked.value = false
        _isRecipientEmailChecked.value = true
        _recipientLanguageSelected.value = getApplication<Application>().applicationContext.getLocale()
        _isConfirmCreationAlertVisible.value = false
        _isConfirmUpdateAlertVisible.value = false
        _isFromRecipientsList.value = false
        _isConfirmDeleteAlertVisible.value = false
        _isWarningAlertVisible.value = false
    }

    /**
     * Copies a fetched recipient into every form field so the update form opens prefilled.
     * recipientLanguageText is not touched and must be set separately.
     */
    fun setInteracRecipientsDetails(recipientDetails: InteracRecipient) {
        _recipientDetails.value = recipientDetails
        _recipientNameText.value = recipientDetails.relationName
        _recipientEmailText.value = recipientDetails.preferencesNotifications.email
        _recipientMobileNumberText.value = recipientDetails.preferencesNotifications.mobile
        _recipientLanguageSelected.value = recipientDetails.language
        _isRecipientEmailChecked.value = recipientDetails.preferencesNotifications.emailPreference
        _isRecipientMobileNumberChecked.value =
            recipientDetails.preferencesNotifications.mobilePreference
        _autoDepositCoordinate.value = recipientDetails.autoDepositCoordinate
    }

    fun setInteracRecipientsDetailsMasked(recipientDetailsMasked: InteracRecipient) {
        _recipientDetailsMasked.value = recipientDetailsMasked
    }

    fun setIsConfirmCreateAlertVisible(value: Boolean) {
        _isConfirmCreationAlertVisible.value = value
    }

    fun setIsConfirmUpdateAlertVisible(value: Boolean) {
        _isConfirmUpdateAlertVisible.value = value
    }

    fun setIsConfirmDeleteAlertVisible(value: Boolean) {
        _isConfirmDeleteAlertVisible.value = value
    }

    fun setIsWarningAlertVisible(value: Boolean) {
        _isWarningAlertVisible.value = value
    }

    fun recipientMobileSwitchClicked() {
        // Does nothing while the value is null; after init it holds false, so the first click
        // turns the mobile switch on.
        _isRecipientMobileNumberChecked.value?.let {
            _isRecipientMobileNumberChecked.value = !it
        }
    }

    fun recipientEmailSwitchClicked() {
        _isRecipientEmailChecked.value?.let {
            _isRecipientEmailChecked.value = !it
        }
    }

    fun setRecipientName(name: String) {
        _recipientNameText.value = name
    }

    fun setRecipientEmail(email: String) {
        _recipientEmailText.value = email
    }

    fun setRecipientMobileNumber(mobileNumber: String) {
        _recipientMobileNumberText.value = mobileNumber
    }

    fun setIsRecipientEmailChecked(isChecked: Boolean) {
        _isRecipientEmailChecked.value = isChecked
    }

    fun setIsRecipientMobileNumberChecked(isChecked: Boolean) {
        _isRecipientMobileNumberChecked.value = isChecked
    }

    fun setRecipientLanguageSelected(language: Locale) {
        _recipientLanguageSelected.value = language
    }

    fun setRecipientLanguageText(languageText: String) {
        _recipientLanguageText.value = languageText
    }

    /**
     * Clears only the editable form fields. recipientDetails, autoDepositCoordinate and
     * recipientLanguageText keep their previous values.
     */
    private fun initRecipientDetails() {
        _recipientNameText.value = ""
        _recipientEmailText.value = ""
        _recipientMobileNumberText.value = ""
        _recipientLanguageSelected.value =
            getApplication<Application>().applicationContext.getLocale()
        _isRecipientEmailChecked.value = true
        _isRecipientMobileNumberChecked.value = false
    }

    fun navigateToVirementInteracInfoCreateRecipientFragment() {
        navigateTo.value = InteracNavigation(
            InteracInfoCreateRecipientFragment(),
            InteracInfoCreateRecipientFragment.TAG
        )
    }

    fun navigateToInteracCreateRecipientFragment() {
        // Resets the form first so values from a previously viewed or edited recipient do not
        // appear in the create form.
        initRecipientDetails()
        _isConfirmUpdateAlertVisible.value = false
        navigateTo.value = InteracNavigation(
            InteracCreateRecipientFragment(),
            InteracCreateRecipientFragment.TAG
        )
    }

    fun navigateToInteracUpdateRecipientFragment() {
        _isConfirmUpdateAlertVisible.value = false
        _isConfirmCreationAlertVisible.value = false
        navigateTo.value = InteracNavigation(
            InteracUpdateRecipientFragment(),
            InteracUpdateRecipientFragment.TAG
        )
    }

    /**
     * View Model Bloc.
     * Initiate the creation of a recipient with the data entered in the form
     * Analytic events are triggered from it
     */
    fun createRecipient() {
        //Analytic events in the bloc
        safeFetch block@{

            // A channel's address is sent only while its switch is on, and its preference is true
            // only if the address is also non-empty. For example, email on with an empty email
            // text gives email "" and emailPreference false. Language falls back to
            // Locale.CANADA_FRENCH when none is selected.
            val recipientToCreate = InteracRecipient(
                relationName = recipientNameText.value?.toString() ?: "",
                language = recipientLanguageSelected.value ?: Locale.CANADA_FRENCH,
                preferencesNotifications = InteracRecipientPreferencesNotifications(
                    email = if (isRecipientEmailChecked.value == true) recipientEmailText.value.toString() else "",
                    emailPreference = isRecipientEmailChecked.value == true && recipientEmailText.value.toString().isNotEmpty(),
                    mobile = if (isRecipientMobileNumberChecked.value == true) recipientMobileNumberText.value.toString() else "",
                    mobilePreference = isRecipientMobileNumberChecked.value == true && recipientMobileNumberText.value.toString().isNotEmpty()
                )
            )
            // With no MFA token the block ends here, so no request is made and no alert is raised.
            val tokenMFA = tokenMFA.value ?: return@block
            when (val postResult = recipientsRepository.createAndFetchInteracRecipient(recipientToCreate, tokenMFA)) {
                is Success -> {
                    //MFA Token should be invalidated after use
                    resetTokenMFA()

                    // If the body is null or cannot be converted, nothing further happens. The
                    // token has already been reset, and no alert or navigation follows.
                    postResult.data.body()?.let() {
                        it.toInteracRecipient()?.let() { createdInteracRecipient ->
                            _isConfirmCreationAlertVisible.value = true
                            _recipientDetails.value = createdInteracRecipient

                            //Refresh the recipients list
                            fetchPartialRecipients()

                            // Analytics report the switch states from the form, not the
                            // preferences in the created recipient.
                            InteracAnalytic.CreateRecipient.isViewingCompleteCreateRecipient(
                                isEmailChecked = isRecipientEmailChecked.value == true,
                                isPhoneChecked = isRecipientMobileNumberChecked.value == true
                            )
                            // Passing false keeps the creation alert flag just set to true, so the
                            // details screen can show the confirmation.
                            navigateToVirementInteracRecipientDetailsFragment(false)
                        }
                    }
                }
                is Error -> {
                    // manageRecipientErrors always throws, so nothing after this call in the block
                    // runs.
                    manageRecipientErrors(
                        postResult,
                        SiRelationsErrorCode.ADD_RECIPIENT_WITH_SAME_NAME
                    )
                }
            }
        }
    }

    fun navigateToVirementInteracRecipientsListFragment() {
        navigateTo.value = InteracNavigation(
            InteracRecipientsListFragment(),
            InteracRecipientsListFragment.TAG
        )
    }

    /**
     * Passing true marks entry from the list and clears all three confirmation flags. Passing
     * false leaves the flags as set by the flow that just finished.
     */
    fun navigateToVirementInteracRecipientDetailsFragment(isFromRecipientsList: Boolean) {
        if (isFromRecipientsList) {
            _isFromRecipientsList.value = true
            _isConfirmCreationAlertVisible.value = false
            _isConfirmUpdateAlertVisible.value = false
            _isConfirmDeleteAlertVisible.value = false
        }

        navigateTo.value = InteracNavigation(
            InteracRecipientDetailsFragment(),
            InteracRecipientDetailsFragment.TAG
        )
    }

    /**
     * View Model Bloc.
     * Initiate the update of the recipient with the given id and the data entered in the form
     * Analytic events are triggered from it
     */
    fun updateRecipient(recipientId: String) {
        //Analytic events in the bloc
        safeFetch block@{
            // Built like the creation payload, plus the relationId and the security question taken
            // from the recipient currently in recipientDetails. The question is null if no
            // recipient was loaded.
            var updatedInteracRecipient = InteracRecipient(
                relationId = recipientId,
                relationName = recipientNameText.value?.toString() ?: "",
                language = recipientLanguageSelected.value ?: Locale.CANADA_FRENCH,
                preferencesNotifications = InteracRecipientPreferencesNotifications(
                    email = if (isRecipientEmailChecked.value == true) recipientEmailText.value.toString() else "",
                    emailPreference = isRecipientEmailChecked.value == true && recipientEmailText.value.toString().isNotEmpty(),
                    mobile = if (isRecipientMobileNumberChecked.value == true) recipientMobileNumberText.value.toString() else "",
                    mobilePreference = isRecipientMobileNumberChecked.value == true && recipientMobileNumberText.value.toString().isNotEmpty()
                ),
                security = InteracRecipientSecurityInformations(question = recipientDetails.value?.security?.question)
            )

            val tokenMFA =
                tokenMFA.value ?: return@block //TODO handle error when tokenMFA is null

            when (val result = recipientsRepository.updateInteracRecipient(updatedInteracRecipient, tokenMFA)) {
                is Success -> {
                    //MFA Token should be invalidated after use
                    resetTokenMFA()

                    //Notify the update of the interac recipient Successful
                    _isConfirmUpdateAlertVisible.value = true
                    // Cleared so a creation confirmation still pending from earlier cannot show
                    // alongside the update confirmation.
                    _isConfirmCreationAlertVisible.value = false
                    // The locally built object replaces recipientDetails, because the refresh
                    // below does not write the unmasked details.
                    _recipientDetails.value = updatedInteracRecipient

                    InteracAnalytic.UpdateRecipient.isViewingCompleteUpdateRecipient(
                        isEmailChecked = isRecipientEmailChecked.value == true,
                        isPhoneChecked = isRecipientMobileNumberChecked.value == true
                    )

                    // Called without a token and with isFromDetails false, so only
                    // recipientDetailsMasked is refreshed. If this fetch fails it throws, and the
                    // list refresh and navigation below are skipped.
                    getRecipientBloc(recipientId = recipientId, isFromDetails = false)
                    //Refresh the recipients list
                    fetchPartialRecipients()
                    navigateToVirementInteracRecipientDetailsFragment(false)
                }
                is Error -> {
                    // Returns to the update form before rethrowing; that navigation also clears
                    // the update and creation confirmation flags.
                    navigateToInteracUpdateRecipientFragment()
                    manageRecipientErrors(
                        result,
                        SiRelationsErrorCode.ADD_RECIPIENT_WITH_SAME_NAME
                    )
                }
            }
        }
    }

    /**
     * View Model Bloc.
     * Initiate the deletion of the recipient with the given id
     * Analytic events are triggered from it
     */
    fun deleteRecipient(recipientId: String) {
        //Analytic events in the bloc
        safeFetch block@{
            // Deletion takes no MFA token, unlike create and update.
            when (val result = recipientsRepository.deleteInteracRecipient(recipientId)) {
                is Success -> {
                    //Notify the deletion of the interac recipient Successful
                    _isConfirmDeleteAlertVisible.value = true
                    shouldShowDeleteAlert(true)

                    //Refresh the recipients list
                    fetchPartialRecipients()
                    // Completion analytics fire before navigating back to the recipients list.
                    InteracAnalytic.DeleteRecipient.onDeleteRecipientComplete()
                    navigateToVirementInteracRecipientsListFragment()
                }
                is Error -> {
                    ((result.exception) as? InteracServiceException)?.let {
                        // The error code goes to analytics only for InteracServiceException. Other
                        // exceptions skip analytics but are still rethrown below.
                        InteracAnalytic.DeleteRecipient.handleError(it.code)
                    }
                    manageRecipientErrors(
                        result,
                        SiRelationsErrorCode.DELETE_RECIPIENT_WITH_UNCOMPLETE_TRANSFER
                    )
                }
            }
        }
    }

    /**
     * Shows the warning alert when the error matches [errorCode], then rethrows the error.
     */
    private fun manageRecipientErrors(result: Error, errorCode: SiRelationsErrorCode) {
        // The warning shows only when the exception is an InteracServiceException whose code maps
        // to errorCode. Any other exception type leaves the warning flag unchanged.
        if ((result.exception as? InteracServiceException)?.let {
                SiRelationsErrorCode.fromErrorCode(it.code) == errorCode
            } == true) {
            //alert WARNING
            _isWarningAlertVisible.value = true
        }
        //Rethrow the error so it gets reported
        throw result.exception
    }

    /**
     * Entry point for views. It wraps getRecipientBloc in safeFetch, and disableLoading = true
     * turns off the loading indicator through isLoadingVisible.
     */
    fun getRecipientById(
        recipientId: String,
        tokenMFA: String? = null,
        callback: () -> Unit = {},
        isFromDetails: Boolean,
        disableLoading: Boolean = false
    ) {
        safeFetch(isLoadingVisible = !disableLoading) {
            getRecipientBloc(
                recipientId = recipientId,
                tokenMFA = tokenMFA,
                callback = callback,
                isFromDetails = isFromDetails
            )
        }
    }

    /**
     * Suspend form shared by getRecipientById and updateRecipient. With tokenMFA null and
     * isFromDetails false, only the masked copy is stored. With tokenMFA null and isFromDetails
     * true, the masked copy is stored and the form is filled. With a token, only the form and
     * recipientDetails are filled. callback runs only after a body was converted.
     */
    private suspend fun getRecipientBloc(
        recipientId: String,
        tokenMFA: String? = null,
        callback: () -> Unit = {},
        isFromDetails: Boolean
    ) {
        when (val result = recipientsRepository.getRecipient(recipientId, tokenMFA)) {
            is Success -> {
                result.data.body()?.let() {
                    it.toInteracRecipient()?.let() { recipient ->
                        //Without tokenMFA the data is masked
                        if (tokenMFA == null) {
                            _recipientDetailsMasked.value = recipient

                        }
                        // With a token the data is unmasked, so the form and recipientDetails are
                        // always filled in that case.
                        if (isFromDetails || tokenMFA != null) {
                            setInteracRecipientsDetails(recipient)
                        }
                        callback()
                    }
                }
            }
            is Error -> {
                // Rethrown so safeFetch's caller sees the failure; callback is skipped.
                throw result.exception
            }
        }
    }

    /**
     * Data verification function.
     * Validates the data defined in parameters and, if more data is needed, shows a missing data alert.
     */
    fun shouldShowModaleMissingEmailOrPhone(
        isEmailChecked: Boolean,
        email: String,
        isPhoneChecked: Boolean,
        phone: String,
    ): Boolean {
        //A user must provide an email or phone
        return (isEmailChecked && email.isEmpty() && !isPhoneChecked)
                || (isPhoneChecked && phone.isEmpty() && !isEmailChecked)
                || (!isEmailChecked && !isPhoneChecked)
                || (isEmailChecked && isPhoneChecked && email.isEmpty() && phone.isEmpty())
    }

    /**
     * Returns false at once for an invalid name. Otherwise at least one switched-on channel must
     * pass its format check, and the other channel must be off, valid or empty. For example, email
     * on and valid with phone on but empty gives true. Email valid with phone on and holding text
     * that isValidPhoneNumber rejects gives false.
     */
    fun isRecipientFormValid(
        isEmailChecked: Boolean,
        isPhoneChecked: Boolean,
        name: String,
        email: String,
        phone: String
    ): Boolean {
        //Checking format for if switch enabled
        val isNameValid = DsdTextInputFieldUtil.isValidRecipientName(name)

        if (!isNameValid) {
            return false
        }

        // Only enabled fields count; a well-formed email with its switch off yields false here.
        val isEmailValid = isEmailChecked && DsdTextInputFieldUtil.isValidEmail(email)
        val isPhoneValid = isPhoneChecked && DsdTextInputFieldUtil.isValidPhoneNumber(phone)
        val isEmailValidOrEmpty =
            !isEmailChecked || DsdTextInputFieldUtil.isValidEmail(email) || email.isEmpty()
        val isPhoneValidOrEmpty =
            !isPhoneChecked || DsdTextInputFieldUtil.isValidPhoneNumber(phone) || phone.isEmpty()

        //A user must provide an email or phone
        return (isEmailValid && isPhoneValidOrEmpty)
                || (isPhoneValid && isEmailValidOrEmpty)
                || (isEmailValid && isPhoneValid)
    }

    /**
     * Republishes the list to partialRecipientsListExposed when the list screen starts. It uses
     * the loading variant while isLoadingNewRecipientsItem is set.
     */
    fun onStartList() {
        partialRecipientsListExposed.value =
            if (isLoadingNewRecipientsItem) loadingRecipientListForPresentation else recipientListForPresentation
    }
}
