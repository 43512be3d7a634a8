/*
 * Loads personalised advice through a use case and publishes a Loading value followed by the
 * result on a shared flow, which the UI collects. It also asks the banner to hide when advice is
 * opened, and forwards banner and bottom-sheet clicks to the analytics tracker. Close actions set
 * a repository flag that makes later loads return early, send a close request and clear the
 * repository cache. Every coroutine runs in viewModelScope with one handler that reports uncaught
 * exceptions to AppMonitoring. userAdviceJob is the only handle kept, so only the most recent load
 * can be cancelled.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.model.conseilpersonalise.UserAdviceOpeningState
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.conseilpersonalise.analytics.IUserAdviceAnalyticsTracker
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceclose.CloseUserAdviceUseCase
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceopen.OpenUserAdviceUseCase
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserAdviceViewModel : ViewModel(), KoinComponent {
    private val repository: UserAdviceRepository by inject()
    private val getUserAdviceUseCase: GetUserAdvice by inject()
    private val openUserAdviceUseCase: OpenUserAdviceUseCase by inject()
    private val closeUserAdviceUseCase: CloseUserAdviceUseCase by inject()
    private val userAdviceAnalyticsTracker: IUserAdviceAnalyticsTracker by inject()

    /**
     * Each loadUserAdvice call overwrites this, so an earlier load that is still running can no
     * longer be cancelled from here.
     */
    private var userAdviceJob: Job? = null

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and values emitted while nobody collects are lost.
     */
    private val _userAdvice = MutableSharedFlow<UserAdviceResource>()
    val userAdvice: SharedFlow<UserAdviceResource> = _userAdvice.asSharedFlow()

    private val _shouldHideUserAdviceBanner = MutableSharedFlow<Boolean>()
    val shouldHideUserAdviceBanner: SharedFlow<Boolean> = _shouldHideUserAdviceBanner.asSharedFlow()

    /**
     * Cancellation does not reach this handler, so cancelling userAdviceJob is not reported to
     * AppMonitoring.
     */
    private val userAdviceExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            AppMonitoring.recordException("user advice exception occurred", exception)
        }

    fun canShowUserAdviceBanner(): Boolean = repository.canShowUserAdviceBanner()

    fun loadUserAdvice(
        userLanguage: String,
        serviceID: String,
        scenarioId: String? = null,
        userResponseId: String? = null,
        userSelectedChoiceId: String? = null,
    ) {
        userAdviceJob =
            viewModelScope.launch(userAdviceExceptionHandler) {
                // Both checks run before Loading is emitted, so a blocked load emits nothing at
                // all. Once a close request has set the repository flag, this returns early.
                if (!RemoteConfigData.isExagensServiceEnabled() || !repository.getCanLoadMoreUserAdvice()) {
                    return@launch
                }
                // Collectors always see Loading before the response for the same call, because
                // both emits happen in order in one coroutine.
                _userAdvice.emit(UserAdviceResource.Loading)
                val response =
                    getUserAdviceUseCase.invoke(
                        GetUserAdviceParams(
                            scenarioId = scenarioId,
                            serviceId = serviceID,
                            userResponseId = userResponseId,
                            userSelectedChoiceId = userSelectedChoiceId,
                            language = userLanguage,
                        ),
                    )
                _userAdvice.emit(response)
            }
    }

    fun openUserAdvice(
        hookButtonId: String,
        scenarioId: String,
    ) {
        viewModelScope.launch(userAdviceExceptionHandler) {
            // The UI is told to hide the banner before the repository records the hidden state.
            _shouldHideUserAdviceBanner.emit(true)
            repository.hideUserAdviceBanner()
            // When hookButtonId is empty, the banner is still hidden but no open request is sent.
            if (hookButtonId.isNotEmpty()) {
                openUserAdviceUseCase.invoke(
                    GetUserAdviceParams(
                        scenarioId = scenarioId,
                        hookButtonId = hookButtonId,
                    ),
                )
            }
        }
    }

    /**
     * Only records analytics and changes no state; the same holds for onUserAdviceShowMoreClicked.
     */
    fun onUserAdviceBannerDisplayed(
        screenName: String,
        scenarioId: String,
    ) {
        userAdviceAnalyticsTracker.onBannerDisplayed(screenName, scenarioId)
    }

    fun onUserAdviceShowMoreClicked(
        screenName: String,
        scenarioId: String,
    ) {
        userAdviceAnalyticsTracker.onShowMoreClicked(screenName, scenarioId)
    }

    fun onBottomSheetCloseBtnClicked(closeBtnDataEvent: CloseBtnDataEvent) {
        userAdviceAnalyticsTracker.onBottomSheetCloseBtnClicked(
            screenName = closeBtnDataEvent.screenName,
            scenarioId = closeBtnDataEvent.scenarioId,
        )
        // bannerCloseBtn is false here, so the close request carries USER_ADVICE_OPENED.
        sendUserAdviceCloseRequest(
            scenarioId = closeBtnDataEvent.scenarioId,
            closeBtnUserResponseId = closeBtnDataEvent.userResponseId,
            bannerCloseBtn = false,
        )
        // Just in case that the user clicked close btn and current userAdvice loading is not finished
        // Cancel the loading. RACE CONDITION
        if (userAdviceJob?.isActive == true) {
            // If a load is still waiting on the use case, cancelling it stops its result from
            // being emitted. The close coroutine launched just above also sets the flag that
            // blocks new loads.
            userAdviceJob?.cancel(CancellationException("USER_ADVICE - cancel current loading."))
        }
    }

    fun onBottomSheetPrimaryBtnClicked(primaryBtnDataEvent: PrimaryBtnDataEvent) {
        // userRequestId prefers the selected choice. For example, userSelectedChoiceId "c1" with
        // userResponseId "r1" gives "c1", and a null choice gives "r1".
        userAdviceAnalyticsTracker.onPrimaryBtnClicked(
            screenName = primaryBtnDataEvent.screenName,
            userRequestId = primaryBtnDataEvent.userSelectedChoiceId ?: primaryBtnDataEvent.userResponseId,
            scenarioId = primaryBtnDataEvent.scenarioId,
            isActionLink = primaryBtnDataEvent.isActionLink,
        )
        // This is still subject to the early-return checks in loadUserAdvice, so after a close it
        // emits nothing.
        loadUserAdvice(
            userLanguage = primaryBtnDataEvent.userLanguage,
            serviceID = primaryBtnDataEvent.serviceID,
            scenarioId = primaryBtnDataEvent.scenarioId,
            userResponseId = primaryBtnDataEvent.userResponseId,
            userSelectedChoiceId = primaryBtnDataEvent.userSelectedChoiceId,
        )
    }

    fun onBottomSheetSecondaryBtnClicked(secondaryBtnDataEvent: SecondaryBtnDataEvent) {
        userAdviceAnalyticsTracker.onSecondaryBtnClicked(
            screenName = secondaryBtnDataEvent.screenName,
            userRequestId = secondaryBtnDataEvent.userResponseId,
            scenarioId = secondaryBtnDataEvent.scenarioId,
        )
        // A blank response id records the click only and loads nothing.
        if (secondaryBtnDataEvent.userResponseId.isNotBlank()) {
            loadUserAdvice(
                userLanguage = secondaryBtnDataEvent.userLanguage,
                serviceID = secondaryBtnDataEvent.serviceID,
                scenarioId = secondaryBtnDataEvent.scenarioId,
                userResponseId = secondaryBtnDataEvent.userResponseId,
            )
        }
    }

    fun onBannerCloseBtnClicked(
        screenName: String,
        scenarioId: String,
        closeBtnUserResponseId: String,
    ) {
        userAdviceAnalyticsTracker.onBannerCloseBtnClicked(screenName, scenarioId)
        // Passing true makes the close request carry USER_ADVICE_CLOSED.
        sendUserAdviceCloseRequest(scenarioId, closeBtnUserResponseId, true)
    }

    private fun sendUserAdviceCloseRequest(
        scenarioId: String,
        closeBtnUserResponseId: String,
        bannerCloseBtn: Boolean,
    ) {
        viewModelScope.launch(userAdviceExceptionHandler) {
            // The flag is set before the network call, so it blocks later loads even if the close
            // request then fails.
            repository.setCanNoMoreLoadUserAdvice()
            // A blank response id skips the request, but the flag and the cache clearing still
            // apply.
            if (closeBtnUserResponseId.isNotBlank()) {
                closeUserAdviceUseCase.invoke(
                    GetUserAdviceParams(
                        userResponseId = closeBtnUserResponseId,
                        scenarioId = scenarioId,
                        userAdviceOpeningState =
                            if (bannerCloseBtn) {
                                UserAdviceOpeningState.USER_ADVICE_CLOSED.value
                            } else {
                                UserAdviceOpeningState.USER_ADVICE_OPENED.value
                            },
                    ),
                )
            }
            // This runs only after the close request returns. If the request throws, the handler
            // records the error and the cache is left as it is.
            repository.clearAllCache()
        }
    }
}
