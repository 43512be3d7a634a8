/*
 * Single shared state for an absent or unhandled advice.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyOrUnknownUserAdviceUiState : UserAdviceUiState()
