/*
 * Turns a GetUserAdviceResponse into a UserAdviceResource with one of three outcomes. A disabled
 * service or an absent advice gives the empty resource, and a redirection advice gives a redirect
 * link. Any other advice gives a success that carries the banner data, the detailed state built by
 * UserAdviceUiStateMapper and the last-advice flag. This mapper only chooses among those outcomes
 * and leaves the choice of advice kind to the injected mapper.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceBannerUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource.EmptyOrUnknownUserAdviceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource.OnRedirectLink
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceResource.OnSuccess

class UserAdviceMapper(
    private val uiStateMapper: UserAdviceUiStateMapper,
) {

    fun map(response: GetUserAdviceResponse): UserAdviceResource =
        when (response.isServiceEnabled) {
            // Only an explicit false stops here; any other value goes on to inspect the advice.
            false -> EmptyOrUnknownUserAdviceUiState
            else -> response.userAdvice
                ?.run {
                    when {
                        // Redirection is checked before building a banner, so a redirect advice
                        // never produces a success state; a null link becomes an empty string.
                        isRedirectionLinK() -> OnRedirectLink(redirectLink.orEmpty())
                        else -> {
                            val scenarioId = response.scenarioId.orEmpty()
                            OnSuccess(
                                UserAdviceBannerUiState(
                                    scenarioId = scenarioId,
                                    title(),
                                    titleAccessibility(),
                                    hookBtnText(),
                                    hookBtnAccessibilityText(),
                                    hookBtnId(),
                                    closeBtn(),
                                    shouldShowBanner(),
                                ),
                                uiStateMapper.map(response.userAdvice, response.scenarioId),
                                isLastUserAdvice(),
                            )
                        }
                    }
                }
                ?: EmptyOrUnknownUserAdviceUiState
        }
}
