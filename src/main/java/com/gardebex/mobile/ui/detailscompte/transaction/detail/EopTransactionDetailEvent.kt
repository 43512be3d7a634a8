/*
 * Two one-shot signals marking the start and end of a transaction load.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.detail

sealed class EopTransactionDetailEvent {
    object OnTransactionLoading : EopTransactionDetailEvent()
    object OnTransactionLoaded : EopTransactionDetailEvent()
}
