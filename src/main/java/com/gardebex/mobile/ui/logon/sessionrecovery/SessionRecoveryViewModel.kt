/*
 * Publishes the result of a session recovery attempt as LiveData for a screen to observe, with a
 * 30-second deadline. start() launches a main-thread coroutine that waits that long and then posts
 * a TIME_OUT error unless a result has already arrived. Callers report results through
 * loginSucceed, loginFailed and interceptedByWaitingRoom, each replacing the current state; they
 * must run on the main thread. onCleared cancels the scope so a pending timeout cannot fire
 * afterwards.
 */
package com.gardebex.mobile.ui.logon.sessionrecovery

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionRecoveryViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Deadline in milliseconds: 30000 ms is 30 s, handed straight to delay.
         */
        private const val MAX_DURATION = 30000L
    }

    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val stateMutableLiveData: MutableLiveData<SessionRecoveryState> = MutableLiveData()
    val stateLiveData: LiveData<SessionRecoveryState>
        get() = stateMutableLiveData


    override fun onCleared() {
        uiScope.cancel()
        super.onCleared()
    }

    fun start() {
        uiScope.launch {
            // After 30 s, any state other than Error, Success or WaitingRoom, including no state yet,
            // becomes a TIME_OUT error.
            delay(MAX_DURATION)

            if (stateMutableLiveData.value !is SessionRecoveryState.Error &&
                stateMutableLiveData.value !is SessionRecoveryState.Success
            ) {

                if (stateMutableLiveData.value is SessionRecoveryState.WaitingRoom) {
                    // A WaitingRoom state is left in place: the whole scope is cancelled instead
                    // of posting an error.
                    uiScope.cancel()
                } else {
                    stateMutableLiveData.value = SessionRecoveryState.Error(
                        SessionRecoveryState.ErrorType.TIME_OUT
                    )

                }
            }
        }
    }

    fun loginSucceed(uri: Uri) {
        stateMutableLiveData.value = SessionRecoveryState.Success(uri)
    }

    fun loginFailed(
        errorType: SessionRecoveryState.ErrorType = SessionRecoveryState.ErrorType.UNKNOWN,
        errorCode: String? = null,
        message: String? = null
    ) {
        stateMutableLiveData.value = SessionRecoveryState.Error(errorType, errorCode, message)
    }

    fun interceptedByWaitingRoom(uri: Uri) {
        stateMutableLiveData.value = SessionRecoveryState.WaitingRoom(uri)
    }
}
