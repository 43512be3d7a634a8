/*
 * Error callback that runs the given response action and then clears the cache invalidation flag
 * on the loading state.
 */
package com.gardebex.mobile.ui.detailscarte.payment

private class InvalidateCachesErrorHandler(
    private val doOnResponse: () -> Unit,
    private val viewModel: CardPaymentViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        doOnResponse()
        // A null loading state stays null because the copy is skipped.
        viewModel._creditCardInvoicePaymentLoadingState.value = viewModel._creditCardInvoicePaymentLoadingState.value?.copy(_stateCacheInvalidation = false)
    }
}
