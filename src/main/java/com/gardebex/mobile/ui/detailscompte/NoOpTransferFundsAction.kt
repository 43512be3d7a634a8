/*
 * Does nothing when invoked, so it fits wherever an argument-free action is required.
 */
package com.gardebex.mobile.ui.detailscompte

internal object NoOpTransferFundsAction : () -> Unit {
    override fun invoke() {}
}
