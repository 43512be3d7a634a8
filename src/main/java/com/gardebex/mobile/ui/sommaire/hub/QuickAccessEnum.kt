/*
 * Action a hub shortcut carries; HubViewModel sets one per QuickAccess.
 */
package com.gardebex.mobile.ui.sommaire.hub

enum class QuickAccessEnum {
    ACCOUNTS,
    SCORE_CREDIT,
    VEHICLES,
    HOME,
    PROJECTS,
    DIVIDEND,
    SECURITY,
    MY_VOTE,
}
