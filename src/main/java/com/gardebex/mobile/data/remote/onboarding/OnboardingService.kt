/*
 * Singleton that forwards onboarding calls to the API from ApiProvider, which it fetches anew on
 * every call. getOnboardings passes its filters through unchanged, and checkVideoUrl returns only
 * the response status. notifyOnboardingSeen sends a field-by-field copy of the given body.
 */
package com.gardebex.mobile.data.remote.onboarding

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import retrofit2.Response

object OnboardingService
{

    suspend fun getOnboardings(memberType: String, pageCode: String, appVersion: String): Response<List<OnboardingData>> {
        return ApiProvider.getInstance().onboardingAPI.getOnboardingsV2(
            memberType = memberType, pageCode = pageCode, appVersion = appVersion)
    }

    suspend fun notifyOnboardingSeen(body: NotifyOnboardingSeenBody): Response<Void> {
        // The new instance carries the same four values as the input, so the request content
        // matches the given body.
        return ApiProvider.getInstance().onboardingAPI.notifyOnboardingSeen(
            body = NotifyOnboardingSeenBody(
                onboardingId = body.onboardingId,
                zoneId = body.zoneId,
                userInteraction = body.userInteraction,
                showEvent = body.showEvent
            )
        )
    }

    suspend fun checkVideoUrl(url: String): Response<Void> =
        ApiProvider.getInstance().onboardingAPI.checkVideoUrl(url)
}
