/*
 * Exposes the signed-in user's biometric sign-in state and stored configuration to a profile
 * screen. In init, two Rx streams from ProfilLogic feed private LiveData holders, and a lazily
 * built mediator merges them into one BiometryStatus. Loading, deleting and renaming the
 * configuration run as main-thread coroutines keyed by CombinedSession.userInfo.idUsager.
 * onCleared cancels those coroutines and disposes the subscriptions.
 */
package com.gardebex.mobile.ui.profil

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.ui.util.extensions.asLiveData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * SupervisorJob keeps one failing launch from cancelling the others. The Main dispatcher lets
     * coroutines assign LiveData values directly.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val isBiometrieActive = MutableLiveData<Boolean>()
    private val hasAvailableBiometrics = MutableLiveData<Boolean>()
    private val biometryConfiguration = MutableLiveData<BiometricData?>()
    private val mCompositeDisposable = CompositeDisposable()
    val biometryConfigurationValue: LiveData<BiometricData?> = biometryConfiguration.asLiveData()

    val biometryStatusValue: LiveData<BiometryStatus> by lazy {
        val data = MediatorLiveData<BiometryStatus>()

        fun updateViewModel() {
            // A source that has not emitted reads as false, e.g. active=true with availability
            // unset gives BiometryStatus(true, false).
            data.value = BiometryStatus(
                isBiometrieActive.value == true,
                hasAvailableBiometrics.value == true
            )
        }
        // Either source changing rebuilds the whole status from both current values.
        data.addSource(isBiometrieActive) {
            updateViewModel()
        }

        data.addSource(hasAvailableBiometrics) {
            updateViewModel()
        }

        data
    }

    init {
        mCompositeDisposable.add(
            ProfilLogic.hasAvailableBiometrics.subscribe {
                hasAvailableBiometrics.value = it
            }
        )
        mCompositeDisposable.add(
            ProfilLogic.isBiometryActive.subscribe {
                isBiometrieActive.value = it
            }
        )
    }

    fun fetchBiometryConfiguration() {
        uiScope.launch {
            // Runs before getConfiguration in the same coroutine, so the configuration is read
            // after the load.
            ProfilLogic.loadBiometrieData(this@ProfileViewModel.getApplication())
            biometryConfiguration.value =
                BiometricLogicFacade.getConfiguration(
                    this@ProfileViewModel.getApplication(),
                    CombinedSession.userInfo.idUsager
                )
        }
    }

    /**
     * Returns the Job, so callers can wait on or cancel the deletion.
     */
    fun deleteOrClearConfiguration() =
        uiScope.launch {
            BiometricLogicFacade.deleteOrClearConfiguration(
                this@ProfileViewModel.getApplication(),
                CombinedSession.userInfo.idUsager
            )
        }

    fun updateBiometryDescription(description: String) {
        uiScope.launch {
            BiometricLogicFacade.updateConfigurationDescription(
                this@ProfileViewModel.getApplication(),
                CombinedSession.userInfo.idUsager,
                description
            )
        }
    }

    override fun onCleared() {
        // Cancelling first stops pending launches from touching state during teardown.
        uiScope.cancel()
        clear()
        super.onCleared()
    }

    fun clear() {
        // Subscriptions made in init are not recreated, so after clear() both status sources stop
        // updating.
        mCompositeDisposable.clear()
    }
}
