/*
 * Keeps the logon toolbar's current mode as LiveData and lets callers switch it with the two
 * toToolbar methods. The mode is set to Logon in init, so observers get a value at once. Writes
 * assign value directly, so calls must come from the main thread, and the scope is cancelled in
 * onCleared.
 */
package com.gardebex.mobile.ui.logon.toolbar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LogonToolbarViewModel(application: Application) : AndroidViewModel(application) {

    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val stateMutableLiveData: MutableLiveData<LogonToolbarState> = MutableLiveData()
    val stateLiveData: LiveData<LogonToolbarState>
        get() = stateMutableLiveData

    init {
        stateMutableLiveData.value = LogonToolbarState.Logon
    }

    override fun onCleared() {
        uiScope.cancel()
        super.onCleared()
    }

    fun toToolbarLogonState() {
        stateMutableLiveData.value = LogonToolbarState.Logon
    }

    fun toToolbarModifyState() {
        stateMutableLiveData.value = LogonToolbarState.Modify
    }
}
