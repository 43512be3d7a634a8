/*
 * Holds the MFA screen state: an in-memory token, a loading flag, an MFA result and a navigation
 * request for MultiFactorAuthFragment. Callers push values through the setters.
 * navigateToMFAFragment posts a fragment together with its tag, and navigateComplete sets the
 * request back to null, which observers then receive.
 */
package com.gardebex.mobile.ui.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gardebex.mobile.ui.interac.util.InteracNavigation
import com.gardebex.mobile.ui.util.SingleLiveEvent

class MFAViewModel : ViewModel() {
    /**
     * This is null until setMFAToken is called, and resetMFAToken makes it null again.
     */
    private var _tokenMFA: String? = null

    private val _loadingState = SingleLiveEvent(false)
    val loadingState: LiveData<Boolean> get() = _loadingState

    private val _onMfaResult = SingleLiveEvent<MfaResult<MfaData>>()
    val mfaResult: LiveData<MfaResult<MfaData>> get() = _onMfaResult

    fun onMfaResult(result: MfaResult<MfaData>) {
        _onMfaResult.value = result
    }

    val tokenMFA: String?
       get() = _tokenMFA

    fun setMFAToken(newToken: String) {
        _tokenMFA = newToken
    }

    fun resetMFAToken() {
        _tokenMFA = null
    }

    fun setLoadingState(state: Boolean) {
        _loadingState.value = state
    }

    /**
     * Assigning value here is a LiveData setValue, so callers must be on the main thread.
     */
    var navigateTo: MutableLiveData<InteracNavigation> = MutableLiveData()

    fun navigateToMFAFragment(idTransaction: MFAIdTransactionEnum) {
        val multiFactorAuthFragment = MultiFactorAuthFragment.newFragmentFor(idTransaction)
        navigateTo.value = InteracNavigation(multiFactorAuthFragment, MultiFactorAuthFragment.TAG)
    }

    fun navigateComplete() {
        navigateTo.value = null
    }
}
