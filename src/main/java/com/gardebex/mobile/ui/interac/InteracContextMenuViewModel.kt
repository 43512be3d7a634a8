/*
 * View model for the Interac context menu. init loads Interac information through the base class,
 * then sends one event carrying the feature permissions. The onboarding methods launch coroutines
 * on viewModelScope that call the injected onboarding delegate. Fetched onboarding pages are
 * published through onboardingData. Any failure in these coroutines goes to AppMonitoring under
 * the "Interac" tag instead of crashing.
 */
package com.gardebex.mobile.ui.interac

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InteracContextMenuViewModel(application: Application) : InteracBaseViewModel(application), KoinComponent {
    /**
     * Koin resolves the delegate lazily, on first access.
     */
    private val gardebexOnboardingDelegate: GardebexOnboardingDelegate by inject()

    private val _onboardingData = MutableLiveData<List<OnboardingData>>()
    val onboardingData: LiveData<List<OnboardingData>>
        get() {
            return _onboardingData
        }

    /**
     * Carries the result of init to the screen.
     */
    val interacContextMenuEvent = SingleLiveEvent<InteracContextMenuEvent>()

    fun init() {
        safeFetch {
            getInteracInformation {
                // The event is still sent when interacPermissions holds no value yet, with
                // featurePermissions then null.
                interacContextMenuEvent.value =
                    InteracContextMenuEvent.InteracInformationInitialized(featurePermissions = interacPermissions.value?.featurePermissions)
            }
        }
    }

    /**
     * A Throwable that is not an Exception, such as an Error, is wrapped so recordException always
     * receives an Exception.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppMonitoring.recordException(
                "Interac",
                throwable as? Exception ?: Exception(
                    throwable
                )
            )
        }

    fun fetchOnboardingData(pageCode: String) {
        viewModelScope.launch(exceptionHandler) {
            // A null result leaves the previously published list unchanged, while an empty list is
            // still posted.
            gardebexOnboardingDelegate.fetchOnboardingData(pageCode)?.let {
                _onboardingData.value = it
            }
        }
    }

    fun notifyOnboardingSeen(onboardingId: String, zoneId: String) {
        viewModelScope.launch(exceptionHandler) {
            gardebexOnboardingDelegate.notifyOnboardingSeen(onboardingId, zoneId)
        }
    }

    /**
     * Same report as notifyOnboardingSeen, but it also forwards the userInteraction and showEvent
     * flags to the delegate.
     */
    fun counterNotifyOnboardingSeen(
        onboardingId: String, zoneId: String,
        userInteraction: Boolean, showEvent: Boolean
    ) {
        viewModelScope.launch(exceptionHandler) {
            gardebexOnboardingDelegate.notifyOnboardingSeen(
                onboardingId,
                zoneId,
                userInteraction,
                showEvent
            )
        }
    }
}
