package com.gardebex.mobile.ui.conseilpersonalise

/**
 * Represents events for the user advice UI.
 */
sealed class UserAdviceUiEvent
