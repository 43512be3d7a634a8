/*
 * Chooses the detailed UI state for an advice by its kind and delegates to the matching mapper. A
 * null advice or an unrecognised kind yields EmptyOrUnknownUserAdviceUiState.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.UserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.model.EmptyOrUnknownUserAdviceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState

class UserAdviceUiStateMapper (
    private val messageMapper: UserAdviceMessageMapper,
    private val interactiveMessageMapper: UserAdviceInteractiveMessageMapper,
    private val multiChoiceMapper: UserAdviceMultiChoiceMapper
) {

    fun map(userAdvice: UserAdvice?, scenarioId: String?): UserAdviceUiState =
        userAdvice
            ?.run {
                // Checks run in order and the first match wins. An advice reporting several kinds
                // is treated as multi-choice before interactive, and as interactive before plain
                // message.
                when {
                    isMultiChoicesAdvice() -> multiChoiceMapper.map(this, scenarioId)
                    isInteractiveMessageAdvice() -> interactiveMessageMapper.map(this, scenarioId)
                    isMessageAdvice() -> messageMapper.map(this, scenarioId)
                    else -> EmptyOrUnknownUserAdviceUiState
                }
            } ?: EmptyOrUnknownUserAdviceUiState
}
