/*
 * Passes summary and onboarding data, with the host activity, to the fragment's onboarding
 * delegate; a detached fragment with a null activity shows nothing.
 */
package com.gardebex.mobile.ui.sommaire.hub

import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire

internal suspend fun HubFragment.showOnboardingActivation(
    sommaireData: DataSommaire?,
    onboardingData: List<OnboardingData>,
) {
    activity?.run {
        gardebexOnboardingDelegate.showOnboarding(
            this,
            sommaireData,
            onboardingData,
        )
    }
}
