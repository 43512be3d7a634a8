/*
 * Holds the screen state for a multi-choice advice as a UserAdviceUiState subtype, parcelled
 * through @Parcelize, with the close button optional and null by default.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAdviceMultiChoiceUiState(
    val scenarioId: String,
    val title: String,
    val titleAccessibility: String,
    val description: List<String>,
    val userAdviceChoice: UserAdviceChoices,
    val primaryBtn: UserAdvicePrimaryBtn,
    val closeBtn: UserAdviceCloseBtn? = null
) : UserAdviceUiState()
