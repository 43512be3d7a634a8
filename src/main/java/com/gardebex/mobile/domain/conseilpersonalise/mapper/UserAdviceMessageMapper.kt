/*
 * Builds the plain message state from an advice by copying its title, accessibility title,
 * description and close button; a null scenario id becomes an empty string.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.UserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceMessageUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState

class UserAdviceMessageMapper {

    fun map(advice: UserAdvice, scenarioId: String?): UserAdviceUiState =
        UserAdviceMessageUiState(
            scenarioId.orEmpty(),
            advice.title(),
            advice.titleAccessibility(),
            advice.description(),
            advice.closeBtn()
        )
}
