/*
 * Builds the multi-choice state from an advice, falling back to the empty state when data needed
 * to render it is missing.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.UserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.model.EmptyOrUnknownUserAdviceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceMultiChoiceUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState

class UserAdviceMultiChoiceMapper {

    fun map(advice: UserAdvice, scenarioId: String?): UserAdviceUiState {
        val choices = advice.choicesAdvice()
        val btn = advice.primaryBtn()

        // The choices and the primary button must both be non-null, otherwise the result is
        // EmptyOrUnknownUserAdviceUiState rather than a partly filled state.
        return if (choices != null && btn != null) {
            UserAdviceMultiChoiceUiState(
                scenarioId.orEmpty(),
                advice.title(),
                advice.titleAccessibility(),
                advice.description(),
                choices,
                btn,
                advice.closeBtn()
            )
        } else {
            EmptyOrUnknownUserAdviceUiState
        }
    }
}
