/*
 * Keeps the latest onboarding banner payload in a process-wide singleton and turns it into values
 * a banner view can show. setOnboardingData replaces all three stored values together, and they
 * stay until the next set or clearOnboardingBannerData. The getters return them exactly as stored,
 * including null. getBannerDataLanguage picks the French or English attribute fields based on the
 * language preference read through the Koin-injected Context.
 */
package com.gardebex.mobile.domain.sommaire

import android.content.Context

import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingAttributes
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingComponent
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.squareup.moshi.JsonClass

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OnboardingBannerLogic: KoinComponent {
    private var onBoardingData: OnboardingData? = null
    private var onBoardingComponents: OnboardingComponent? = null
    private var onBoardingAttributes: OnboardingAttributes? = null
    /**
     * Resolved lazily from Koin on first use, so Koin must have a Context registered before either
     * getBannerDataLanguage overload runs.
     */
    private val context by inject<Context>()

    fun setOnboardingData(
        onboardingData: OnboardingData?,
        onboardingComponents: OnboardingComponent?,
        onboardingAttributes: OnboardingAttributes?
    ) {
        onBoardingData = onboardingData
        onBoardingComponents = onboardingComponents
        onBoardingAttributes = onboardingAttributes
    }

    fun getOnboardingData(): OnboardingData?{
        return onBoardingData
    }

    fun getOnboardingComponenets(): OnboardingComponent?{
        return onBoardingComponents
    }

    fun getOnboardingAttributes(): OnboardingAttributes?{
        return onBoardingAttributes
    }

    fun clearOnboardingBannerData(){
        onBoardingData = null
        onBoardingComponents = null
        onBoardingAttributes = null
    }

    /**
     * Matching ignores case, so "tip" gives ADVICE and "Suggestion" gives RECOMMENDATION; any
     * other string, including an empty one, falls back to INFORMATION.
     */
    fun getBannerType(bannerType: String): DsdBanner.Type{
        return when (bannerType.uppercase()){
            "TIP" ->{
                DsdBanner.Type.ADVICE
            }
            "SUGGESTION" ->{
                DsdBanner.Type.RECOMMENDATION
            }
            else ->
                DsdBanner.Type.INFORMATION
        }
    }

    /**
     * Uses whatever attributes were last stored; after clearOnboardingBannerData that is null.
     */
    fun getBannerDataLanguage(): BannerDataLanguage {
        return getBannerDataLanguage(onBoardingAttributes)
    }

    /**
     * Every field is passed explicitly, so null attributes or a missing field give null, not the
     * empty-string defaults.
     */
    fun getBannerDataLanguage(attributes: OnboardingAttributes?): BannerDataLanguage {
        return if (PrefsManager.isLangueFrancais(context)) {
            BannerDataLanguage(
                attributes?.bannerTitleFr,
                attributes?.bannerContentFr,
                attributes?.bannerUrlActionFr,
                attributes?.actionFr,
                attributes?.bannerLabelFr,
                attributes?.closeButtonContentDescriptionFr
            )
        } else {
            BannerDataLanguage(
                attributes?.bannerTitleEn,
                attributes?.bannerContentEn,
                attributes?.bannerUrlActionEn,
                attributes?.actionEn,
                attributes?.bannerLabelEn,
                attributes?.closeButtonContentDescriptionEn
            )
        }
    }

    /**
     * The empty-string defaults only apply when a constructor argument is left out, which the JSON
     * adapter does for keys absent from the input.
     */
    @JsonClass(generateAdapter = true)
    data class BannerDataLanguage(
        var title: String? = "",
        var description: String? = "",
        var link: String? = "",
        var linkText: String? = "",
        var labelTitle: String? = "",
        var closeButtonContentDescription: String? = "",
    )


}
