/*
 * Dismisses the activity's transfer-funds dialog first and only then runs the given click action.
 */
package com.gardebex.mobile.ui.detailscompte

internal class TransferFundsDismissAndClick(
    private val activity: EopAccountDetailsBaseActivity,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.dismissTransferFundsDialog()

        onClick()
    }
}
