package com.gardebex.mobile.ui.onboading

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.onboarding.NotifyOnboardingSeenBody
import com.gardebex.mobile.data.remote.onboarding.OnboardingMemberType
import com.gardebex.mobile.data.remote.onboarding.OnboardingService
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.util.trySuspendOrNullLogged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GardebexOnboardingDelegate {

    /**
     * Returns null when this business site needs no onboarding, so no request is made. A failed
     * request gives a one-item list instead.
     */
    suspend fun fetchOnboardingData(pageCode: String): List<OnboardingData>? {
        // ADP maps to the individual member type and ADA to the enterprise one. Any other site
        // returns null before any network call.
        val memberType =
            when (CombinedSession.userInfo.businessSite) {
                BusinessSite.ADP -> {
                    OnboardingMemberType.INDIVIDUAL.type
                }
                BusinessSite.ADA -> {
                    OnboardingMemberType.ENTERPRISE.type
                }
                else -> return null
                //if other business site, no onboarding is required
            }
        // The request runs on the IO dispatcher, so callers may suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            val response = OnboardingService.getOnboardings(
                memberType, pageCode, PrefsManager.versionApplication
            )
            if (response.isSuccessful) {
                response.body()
            } else {
                // A failed response yields a single default OnboardingData rather than null, so
                // callers can tell it apart from "no onboarding for this site".
                listOf(OnboardingData())
            }
        }
    }

    fun notifyOnboardingSeen(
        onboardingId: String,
        zoneId: String,
        userInteraction: Boolean? = null,
        showEvent: Boolean? = null
    ) {
        // Runs in a new, untracked scope: the caller never waits for the result or sees it.
        CoroutineScope(Dispatchers.IO).launch {
            trySuspendOrNullLogged {
                OnboardingService.notifyOnboardingSeen(
                    NotifyOnboardingSeenBody(
                        onboardingId = onboardingId,
                        zoneId = zoneId,
                        userInteraction = userInteraction,
                        showEvent = showEvent
                    )
                )
            }
        }
    }

    /**
     * This function is responsible to notify the viewCounterEnabled parameter if the [onboardingData] is a counter lightbox when the [showEvent] is true it means we need to increment the number,
     * otherwise we don't increment the number.
     */
    fun counterNotifyOnboardingSeen(
        onboardingData: OnboardingData, zoneId: String?, showEvent: Boolean
    ) {
        // Only counter-enabled onboardings with both ids present are reported. In any other case
        // nothing is sent.
        if (onboardingData.viewCounterEnabled && onboardingData.onboardingId != null && zoneId != null) {
            notifyOnboardingSeen(
                onboardingId = onboardingData.onboardingId,
                zoneId = zoneId,
                userInteraction = true,
                showEvent = showEvent
            )
        }
    }

    fun setAnalyticsForOnboarding(
        analyticsScreenName: String?,
        analyticsCategory: String?,
        analyticsAction: String?,
        analyticsLabel: String?,
        analyticsExtraAttribute: String?,
    ) {
    }

}
