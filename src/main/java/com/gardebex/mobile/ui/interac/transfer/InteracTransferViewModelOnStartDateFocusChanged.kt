package com.gardebex.mobile.ui.interac.transfer

// Validity check that reports the start date validity captured at creation.
internal class InteracTransferViewModelOnStartDateFocusChanged(
    private val isValidDate: Boolean
) : () -> Boolean {
    /**
     * Returns the value captured at creation, without checking the date again.
     */
    override operator fun invoke(): Boolean {
        return this.isValidDate
    }
}
