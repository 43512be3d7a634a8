/*
 * Function object that does nothing, for callers needing a callback with no effect.
 */
package com.gardebex.mobile.ui.detailscarte.payment

private object InvalidateCachesNoOp : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing
    }
}
