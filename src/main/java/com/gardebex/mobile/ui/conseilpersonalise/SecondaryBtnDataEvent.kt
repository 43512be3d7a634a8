/*
 * Click data for the secondary button: the user's language, service, screen, response and scenario
 * ids.
 */
package com.gardebex.mobile.ui.conseilpersonalise

data class SecondaryBtnDataEvent(
    val userLanguage: String,
    val serviceID: String,
    val screenName: String,
    val userResponseId: String,
    val scenarioId: String,
) : UserAdviceUiEvent()
