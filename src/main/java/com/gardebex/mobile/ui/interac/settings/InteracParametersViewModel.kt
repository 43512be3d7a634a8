/*
 * Keeps the editable fields of an Interac profile settings screen in LiveData and runs the profile
 * fetch, update and navigation flows through the base view model's safeFetch, getProfile and MFA
 * token helpers. setInteracProfile copies a fetched profile into the email, mobile, language and
 * switch fields, and setters then change them as the user edits. updateProfile builds a new
 * InteracProfile from those fields and sends it with the current MFA token. On success it shows
 * the confirmation alert and requests a token for the next profile fetch. Navigation methods post
 * InteracNavigation targets to navigateTo.
 */
package com.gardebex.mobile.ui.interac.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.settings.updateprofile.InteracUpdateProfileFragment
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.util.SingleLiveEvent
import java.util.Locale

class InteracParametersViewModel(application: Application) : InteracBaseViewModel(application) {

    private val _isMobileNumberChecked = MutableLiveData<Boolean>()
    val isMobileNumberChecked: LiveData<Boolean>
        get() = _isMobileNumberChecked

    private val _emailText = MutableLiveData<String>()
    val emailText: LiveData<String>
        get() = _emailText

    private val _mobileNumberText = MutableLiveData<String>()
    val mobileNumberText: LiveData<String>
        get() = _mobileNumberText

    private val _languageSelected = MutableLiveData<Locale>()
    val languageSelected: LiveData<Locale>
        get() = _languageSelected

    /**
     * Starts false, is set true only after a successful update, and is reset to false before the
     * update profile screen is opened.
     */
    private val _isConfirmAlertVisible = SingleLiveEvent<Boolean>()
    val isConfirmAlertVisible: LiveData<Boolean>
        get() = _isConfirmAlertVisible

    /**
     * Internal so code outside this class can set the masked profile without going through
     * setInteracProfileMasked.
     */
    internal val _interacProfileMasked = MutableLiveData<InteracProfile>()
    val interacProfileMasked: LiveData<InteracProfile>
        get() = _interacProfileMasked

    private val _languageText = MutableLiveData<String>()
    val languageText: LiveData<String>
        get() = _languageText

    /**
     * These start with definite values so observers never see an unset state; mobileSwitchClicked
     * does nothing while the switch value is null, so the toggle depends on this.
     */
    init {
        _isConfirmAlertVisible.value = false
        _isMobileNumberChecked.value = false
    }

    override fun setInteracProfile(interacProfile: InteracProfile) {
        // The switch is on exactly when the profile has a non-empty mobile number, so a profile
        // saved with an empty number loads with the switch off.
        _isMobileNumberChecked.value = interacProfile.mobileNumber.isNotEmpty()
        _emailText.value = interacProfile.email
        _mobileNumberText.value = interacProfile.mobileNumber
        _languageSelected.value = interacProfile.language
        super.setInteracProfile(interacProfile)
    }

    fun setInteracProfileMasked(interacProfile: InteracProfile) {
        _interacProfileMasked.value = interacProfile
    }

    fun setIsConfirmAlertVisible(value: Boolean) {
        _isConfirmAlertVisible.value = value
    }

    fun mobileSwitchClicked() {
        val currentStatus = _isMobileNumberChecked.value
        if (currentStatus != null) {
            _isMobileNumberChecked.value = !currentStatus
        }
    }

    /**
     * Reads a null switch value as unchecked; this is what the update analytics call receives.
     */
    private val isMobileSwitchChecked: Boolean
        get() = _isMobileNumberChecked.value == true

    fun setEmailText(email: String) {
        _emailText.value = email
    }

    fun setIsMobileSwitchChecked(isPhoneChecked: Boolean) {
        _isMobileNumberChecked.value = isPhoneChecked
    }

    fun setMobileNumberText(mobileNumber: String) {
        _mobileNumberText.value = mobileNumber
    }

    fun setLanguageSelected(language: Locale) {
        _languageSelected.value = language
    }

    fun setLanguageText(languageText: String) {
        _languageText.value = languageText
    }

    fun navigateToVirementInteracParametersFragment() {
        navigateTo.value = InteracNavigation(InteracParametersFragment(), InteracParametersFragment.getTAG())
    }

    fun navigateToVirementInteracUpdateProfileFragment() {
        // The alert is hidden first so it does not reappear on the next screen. The profile is
        // then fetched with the MFA token, and the token is cleared so it is used only once.
        _isConfirmAlertVisible.value = false
        safeFetch {
            getProfile(tokenMFA.value) { profile ->
                resetTokenMFA()
                setInteracProfile(profile)
                navigateTo.value = InteracNavigation(InteracUpdateProfileFragment(), InteracUpdateProfileFragment.TAG)
            }
        }
    }

    fun updateProfile() {
        safeFetch(false) {
            // Loading is turned on by hand here, and the error branch turns it off before
            // rethrowing.
            setLoadingState(true)
            // Nothing is sent without an MFA token
            tokenMFA.value?.let { token ->
                val result = profileRepository.updateInteracProfile(
                    token,
                    InteracProfile(
                        interacProfile.value?.name.toString(),
                        emailText.value.toString(),
                        if (isMobileNumberChecked.value == true)
                            mobileNumberText.value.toString()
                        else "",
                        languageSelected.value ?: Locale.CANADA_FRENCH
                    )
                )
                // The token is cleared before the result is checked, so every update attempt uses
                // it up, whether it succeeds or fails.
                resetTokenMFA()
                when (result) {
                    is Success -> {
                        _isConfirmAlertVisible.value = true
                        InteracAnalytic.UpdateProfile.onUpdateProfileConfirmation(isMobileSwitchChecked)
                        // This asks for a new MFA token tied to fetching the profile after a
                        // change, because the one used for the update has just been cleared.
                        requestTokenFor.value = MFAIdTransactionEnum.OBTENIR_PROFIL_APRES_MODIFICATION_PROFIL_INTERAC
                    }
                    is Error -> {
                        (result.exception as? InteracServiceException)?.let {
                            InteracAnalytic.UpdateProfile.handleError(it.code)
                        }
                        setLoadingState(false)
                        // Analytics are logged first, then the exception is rethrown so it leaves
                        // the safeFetch block.
                        throw result.exception
                    }
                }
            }
        }
    }

    fun navigateToParametersFragmentWithClearProfile() {
        safeFetch {
            // The outer fetch runs without a token, and the inner one runs with the current MFA
            // token.
            getProfile { profile ->
                getProfile(tokenMFA.value) {
                    resetTokenMFA()
                    // The masked profile comes from the outer, tokenless fetch. This happens after
                    // the token-based fetch returns and the token is cleared.
                    _interacProfileMasked.value = profile
                    navigateTo.value = InteracNavigation(InteracParametersFragment(), InteracParametersFragment.getTAG())
                }
            }
        }
    }
}
