/*
 * Validity check that always returns true, so it adds no extra condition.
 */
package com.gardebex.mobile.ui.interac.transfer

internal object InteracTransferViewModelSetDateIntervalInText : () -> Boolean {

    override operator fun invoke(): Boolean {
        return true
    }
}
