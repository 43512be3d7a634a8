/*
 * Loads the home marketing content each time fetchMarketingData is called and publishes it through
 * marketingItems as read-only LiveData. A failed load is only logged, so observers keep whatever
 * value they last received.
 */
package com.gardebex.mobile.ui.accueil.marketing

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.remote.accueil.MarketingAccueilResponse
import com.gardebex.mobile.domain.accueil.MarketingRepository
import com.gardebex.mobile.ui.SMDBaseViewModel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class MarketingViewModel (application: Application): SMDBaseViewModel(application) {

    private val _marketingItemsData = MutableLiveData<MarketingAccueilResponse>()
    val marketingItems: LiveData<MarketingAccueilResponse>
        get() = _marketingItemsData

    fun fetchMarketingData() {
        viewModelScope.launch(exceptionHandler) {
            // viewModelScope runs on the main dispatcher, so after the suspending call the value
            // can be set directly rather than through postValue.
            _marketingItemsData.value = MarketingRepository.getMarketingData()
        }
    }

    private val exceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        // Any exception from the repository call ends here at debug level, and the LiveData is
        // left unchanged.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("CoroutineExceptionHandler got $exception")
        }
    }
}
