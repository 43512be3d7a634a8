/*
 * Runs the convention acceptance request and publishes its progress as read-only state starting at
 * INITIAL. acceptConventionAda sets LOADING at once, then launches
 * ConventionAdaLogic.acceptConventionAda in a scope owned by the view model. It maps a Success
 * result to SUCCESS and an Error result to ERROR. onCleared cancels the scope so a pending request
 * does not outlive the view model.
 */
package com.gardebex.mobile.ui.convention

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.convention.ConventionAdaLogic
import com.gardebex.mobile.ui.util.extensions.asLiveData
import com.gardebex.mobile.ui.util.extensions.mutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ConventionAdaViewModel(application: Application) : AndroidViewModel(application) {

    private val conventionAdaState =
        mutableLiveData<ConventionAdaState>(ConventionAdaState.INITIAL)
    val conventionAdaStateData = conventionAdaState.asLiveData()
    /**
     * Main dispatcher, so the state assignments after the suspended call run on the main thread.
     */
    private val conventionAdaScope = CoroutineScope(Dispatchers.Main)

    fun acceptConventionAda() {
        conventionAdaState.value = ConventionAdaState.LOADING
        conventionAdaScope.launch {
            val result = ConventionAdaLogic.acceptConventionAda()
            if (result is Success) {
                conventionAdaState.value = ConventionAdaState.SUCCESS
                return@launch
            }
            if (result is Error) {
                conventionAdaState.value = ConventionAdaState.ERROR
                return@launch
            }
        }
    }

    override fun onCleared() {
        conventionAdaScope.cancel()
        super.onCleared()
    }
}
