/*
 * One event type: a tap asking to show legal-name information.
 */
package com.gardebex.mobile.ui.interac.autodeposit

sealed class InteracAutoDepositEvent {
    object ShowLegalNameInfoClick : InteracAutoDepositEvent()
}
