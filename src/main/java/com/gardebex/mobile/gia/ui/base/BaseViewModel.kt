/*
 * Gives view models a main-thread coroutine scope that is cancelled when the view model is
 * cleared.
 */
package com.gardebex.mobile.gia.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * With SupervisorJob, one failed child does not cancel the scope or its sibling coroutines.
     */
    val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        uiScope.cancel()
        super.onCleared()
    }
}
