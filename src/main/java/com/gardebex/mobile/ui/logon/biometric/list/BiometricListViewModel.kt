/*
 * Keeps the saved biometric configurations for a list screen and publishes the list again after
 * each change. Each public action starts a coroutine on the main dispatcher. The coroutine calls
 * BiometricLogicFacade to change the stored data. It then uses the reordered list or reads all
 * configurations again, and posts the result as a CurrentList state through stateLiveData. The
 * scope is cancelled in onCleared, so work still pending after the view model is cleared is
 * dropped.
 */
package com.gardebex.mobile.ui.logon.biometric.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BiometricListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val stateMutableLiveData = MutableLiveData<BiometricListState>()
    val stateLiveData: LiveData<BiometricListState> = stateMutableLiveData

    override fun onCleared() {
        uiScope.cancel()
        super.onCleared()
    }

    fun updateConfigurationDescription(id: String, description: String?) {
        uiScope.launch {
            BiometricLogicFacade.updateConfigurationDescription(getApplication(), id, description)
            val allConfigurations = BiometricLogicFacade.allConfigurations(getApplication())
            stateMutableLiveData.value = BiometricListState.CurrentList(allConfigurations)
        }
    }

    fun moveConfiguration(oldIndex: Int, newIndex: Int) {
        uiScope.launch {
            // Both indices must be valid positions in the stored list, or removeAt or add throws
            // inside the coroutine. For example, with [A, B, C, D], oldIndex 3 and newIndex 1 give
            // [A, D, B, C].
            val allConfigurations = BiometricLogicFacade.allConfigurations(getApplication()).toMutableList()
            val movedItem = allConfigurations.removeAt(oldIndex)
            allConfigurations.add(newIndex, movedItem)
            // Only entries from the lowest affected position onward need a new UI order
            val finalIndex = newIndex.coerceAtMost(oldIndex)
            // Continuing the example, finalIndex is 1, so D gets order 1, B gets 2 and C gets 3,
            // while A keeps its order.
            allConfigurations.forEachIndexed { index, (id, _) ->
                if (index >= finalIndex)
                    BiometricLogicFacade.updateConfigurationUiOrder(getApplication(), id, index)
            }
            stateMutableLiveData.value = BiometricListState.CurrentList(allConfigurations)
        }
    }

    fun deleteOrClearConfiguration(data: BiometricData) {
        uiScope.launch {
            BiometricLogicFacade.deleteOrClearConfiguration(getApplication(), data.userId)
            AnalyticsHelper.sendActionEvent("Touch ID - Selection", "Touch ID", "Supprimer", data.businessSite)
            val allConfigurations = BiometricLogicFacade.allConfigurations(getApplication())
            stateMutableLiveData.value = BiometricListState.CurrentList(allConfigurations)
        }
    }
}
