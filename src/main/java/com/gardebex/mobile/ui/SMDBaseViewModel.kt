package com.gardebex.mobile.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run on the main dispatcher unless another context is passed.
 */
abstract class SMDBaseViewModel(application: Application):
    AndroidViewModel(application), CoroutineScope {

    /**
     * Cette variable attachée au ViewModel permet une gestion
     * centralisée de nos jobs de coroutines
     */
    private val viewModelJob = Job()

    /**
     * Ici, on définit un nouveau Main Dispatcher pour notre
     * ViewModel map é viewModelJob
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    /**
     * Toutes les coroutines map é viewModelJob seront ainsi
     * annulées lorsque du ViewModel est détruit, évitant des
     * memory leaks.
     */
    override fun onCleared() {
        // Cancelling the parent job stops every coroutine in this scope; any launched afterwards
        // are cancelled at once.
        viewModelJob.cancel()
        super.onCleared()
    }


}
