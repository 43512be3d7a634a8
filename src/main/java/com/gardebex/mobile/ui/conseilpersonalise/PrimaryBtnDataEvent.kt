/*
 * Click data for the primary button: the user's language, service, screen, response and scenario
 * ids, an optional selected choice id, and an action-link flag.
 */
package com.gardebex.mobile.ui.conseilpersonalise

data class PrimaryBtnDataEvent(
    val userLanguage: String,
    val serviceID: String,
    val screenName: String,
    val userResponseId: String,
    val userSelectedChoiceId: String? = null,
    val scenarioId: String,
    val isActionLink: Boolean
) : UserAdviceUiEvent()
