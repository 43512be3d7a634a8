/*
 * Acts as a coroutine scope on the main dispatcher for view models. Its job is cancelled in
 * onCleared, so work launched from it ends with the view model.
 */
package com.gardebex.mobile.locator.presentation.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope {

    /**
     * This is the shared parent job, and cancelling it stops every child coroutine at once.
     */
    private val viewModelJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
