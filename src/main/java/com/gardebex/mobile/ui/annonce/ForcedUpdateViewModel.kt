/*
 * Holds the forced-update response for the UI: creating the view model fetches it once through
 * ForcedUpdateRepository and publishes it as forcedUpdateItems.
 */
package com.gardebex.mobile.ui.annonce

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.remote.informationnel.reponse.ForceUpdateResponse
import com.gardebex.mobile.domain.forcedUpdate.ForcedUpdateRepository
import com.gardebex.mobile.ui.SMDBaseViewModel

import kotlinx.coroutines.launch

class ForcedUpdateViewModel(application: Application) : SMDBaseViewModel(application) {

    internal val _forcedUpdateData: MutableLiveData<ForceUpdateResponse> = MutableLiveData()
    val forcedUpdateItems: LiveData<ForceUpdateResponse> get() =
        _forcedUpdateData

    init {
        viewModelScope.launch {
            // Setting value directly relies on viewModelScope resuming on the main thread, which
            // is its default dispatcher.
            _forcedUpdateData.value =
                ForcedUpdateRepository.fetchForcedUpdate(application)
        }
    }

}
