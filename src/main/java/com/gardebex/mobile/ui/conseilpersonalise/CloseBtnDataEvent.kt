/*
 * Click data for the close button: the user's language, service, screen, response and scenario
 * ids, and whether this is the last advice.
 */
package com.gardebex.mobile.ui.conseilpersonalise

data class CloseBtnDataEvent(
    val userLanguage: String,
    val serviceID: String,
    val screenName: String,
    val userResponseId: String,
    val scenarioId: String,
    val isLastUserAdvice: Boolean
) : UserAdviceUiEvent()
