/*
 * Retrofit interface for onboarding that fetches onboardings by member type, page code and app
 * version, reports one as shown, and probes a video URL.
 */
package com.gardebex.mobile.data.remote.onboarding

import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OnboardingAPI {

    @GET("api/distribution-libreservice/notifications/onboarding/v2/onboardings")
    suspend fun getOnboardingsV2(
        @Query("memberType") memberType: String,
        @Query("pageCode") pageCode: String,
        @Query("appVersion") appVersion: String,
    ): Response<List<OnboardingData>>

    @POST("api/distribution-libreservice/notifications/onboarding/v2/show-onboarding")
    suspend fun notifyOnboardingSeen(
        @Body body: NotifyOnboardingSeenBody
    ): Response<Void>

    @GET
    suspend fun checkVideoUrl(@Url videoUrl: String): Response<Void>
}
