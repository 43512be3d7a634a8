/*
 * Builds the UI state for an interactive message advice. It fills in the title, description, the
 * primary button and the optional secondary and close buttons only when primaryBtn returns
 * non-null. Otherwise it returns EmptyOrUnknownUserAdviceUiState. A null scenarioId becomes "".
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.UserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.model.EmptyOrUnknownUserAdviceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceInteractiveMessageUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState

class UserAdviceInteractiveMessageMapper {

    fun map(advice: UserAdvice, scenarioId: String?): UserAdviceUiState {
        return advice.primaryBtn()?.let {
            UserAdviceInteractiveMessageUiState(
                scenarioId = scenarioId ?: "",
                title = advice.title(),
                titleAccessibility = advice.titleAccessibility(),
                description = advice.description(),
                primaryBtn = it,
                secondaryBtn = advice.secondaryBtn(),
                closeBtn = advice.closeBtn()
            )
        } ?: EmptyOrUnknownUserAdviceUiState
    }
}
