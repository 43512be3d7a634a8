/*
 * Click events the direct deposit view model sends to its fragment; the void cheque link is the
 * only one defined.
 */
package com.gardebex.mobile.ui.detailscompte.directdeposit

sealed class DirectDepositClickEvent {
  object VoidChequeClick: DirectDepositClickEvent()
}
