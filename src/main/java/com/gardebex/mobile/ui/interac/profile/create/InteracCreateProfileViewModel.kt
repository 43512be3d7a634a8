/*
 * Holds the form state for creating an Interac profile and submits it. Each field is a private
 * MutableLiveData behind a read-only LiveData, written by the setters and seeded with the email
 * when a profile is set. The navigate methods post a new fragment and tag to the shared
 * navigateTo. createProfile runs inside safeFetch and needs tokenMFA to be set. It builds an
 * InteracProfile from the current fields and, on success, clears the token, reloads the profile
 * and then opens the confirmation screen.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import java.util.Locale

class InteracCreateProfileViewModel(application: Application) :
    InteracBaseViewModel(application) {

    val emailText: LiveData<String>
        get() = _emailText
    private val _emailText = MutableLiveData<String>()

    val isMobileNumberChecked: LiveData<Boolean>
        get() = _isMobileNumberChecked
    private val _isMobileNumberChecked = MutableLiveData<Boolean>()

    val mobileNumberText: LiveData<String>
        get() = _mobileNumberText
    private val _mobileNumberText = MutableLiveData<String>()

    val languageSelected: LiveData<Locale>
        get() = _languageSelected
    private val _languageSelected = MutableLiveData<Locale>()

    val languageText: LiveData<String>
        get() = _languageText
    private val _languageText = MutableLiveData<String>()

    val isInteracReception: LiveData<Boolean>
        get() = _isInteracReception
    private val _isInteracReception = MutableLiveData<Boolean>()

    /**
     * Both flags start at false, not null. Without this, the null check in mobileSwitchClicked
     * would make the first toggle do nothing.
     */
    init {
        _isMobileNumberChecked.value = false
        _isInteracReception.value = false
    }

    /**
     * Only the email is copied from the given profile. The mobile number, language and reception
     * flag keep whatever the setters last wrote.
     */
    override fun setInteracProfile(interacProfile: InteracProfile) {
        super.setInteracProfile(interacProfile)
        _emailText.value = interacProfile.email
    }

    fun setInteracReception(isInteracReception: Boolean) {
        _isInteracReception.value = isInteracReception
    }

    fun mobileSwitchClicked() {
        // This flips the current value, for example false becomes true. A null value is left
        // alone, which the init block prevents at first.
        _isMobileNumberChecked.value?.let { _isMobileNumberChecked.value = !it }
    }

    /**
     * A null value counts as unchecked.
     */
    fun isMobileSwitchChecked() = _isMobileNumberChecked.value == true

    fun setEmail(email: String) {
        _emailText.value = email
    }

    fun setIsMobileSwitchChecked(isPhoneChecked: Boolean) {
        _isMobileNumberChecked.value = isPhoneChecked
    }

    fun setMobileNumber(phone: String) {
        _mobileNumberText.value = phone
    }

    fun setLanguageSelected(language: Locale) {
        _languageSelected.value = language
    }

    fun setLanguageText(languageText: String) {
        _languageText.value = languageText
    }

    /**
     * Each navigate method posts a new fragment instance with its TAG, which the observer of
     * navigateTo receives.
     */
    fun navigateToVirementInteracInfoCreateProfileFragment() {
        navigateTo.value = InteracNavigation(
            fragment = InteracInfoCreateProfileFragment(),
            tag = InteracInfoCreateProfileFragment.TAG
        )
    }

    fun navigateToVirementInteracCreateProfileFormFragment() {
        navigateTo.value = InteracNavigation(
            fragment = InteracCreateProfileFormFragment(),
            tag = InteracCreateProfileFormFragment.TAG
        )
    }

    fun navigateToVirementInteracValidateCreateProfileFragment() {
        navigateTo.value = InteracNavigation(
            fragment = InteracValidateCreateProfileFragment(),
            tag = InteracValidateCreateProfileFragment.TAG
        )
    }

    fun createProfile() {
        safeFetch {
            // With no MFA token nothing is sent and nothing is navigated. A missing language falls
            // back to Locale.CANADA_FRENCH.
            tokenMFA.value?.let { token ->
                when (val result = profileRepository.createInteracProfile(
                    tokenMFA = token,
                    data = InteracProfile(
                        name = interacProfile.value?.name.toString(),
                        email = emailText.value.toString(),
                        mobileNumber = if (isMobileNumberChecked.value == true) {
                            // The typed number is sent only while the switch is on. Otherwise an
                            // empty string is sent, even if text was entered.
                            mobileNumberText.value.toString()
                        } else {
                            ""
                        },
                        language = languageSelected.value ?: Locale.CANADA_FRENCH
                    )
                )) {
                    is Success -> {
                        // The token is cleared only on success. On the error path it stays as it
                        // was.
                        resetTokenMFA()
                        // Reload the profile, then show the confirmation screen
                        getProfile {
                            // This assignment runs only when getProfile invokes its callback, so
                            // the confirmation screen opens after the reload.
                            navigateTo.value =
                                InteracNavigation(
                                    fragment = InteracProfileConfirmationFragment(),
                                    tag = InteracProfileConfirmationFragment.TAG
                                )
                        }
                    }
                    is Error -> {
                        (result.exception as? InteracServiceException)?.let {
                            // The error code goes to analytics before the exception is rethrown to
                            // safeFetch. Errors of any other type are rethrown without analytics.
                            InteracAnalytic.CreateProfile.handleError(it.code)

                            throw it
                        }
                        // This is reached only for exceptions that are not
                        // InteracServiceException, because the throw above leaves the block first.
                        throw result.exception
                    }
                }
            }
        }

    }

}
