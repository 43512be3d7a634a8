/*
 * Supplies a PaymentDateInputWatcher from Koin on each invocation. It looks in the component's
 * scope if the component is a scope component, else in the root scope, and passes along the stored
 * qualifier and lazy parameters.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.textwatcher.PaymentDateInputWatcher

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentDateInputWatcherProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PaymentDateInputWatcher {

    /**
     * No instance is cached here, so each call asks Koin again and reuse follows the definition's
     * declared lifetime.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PaymentDateInputWatcher =
        when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }.get<PaymentDateInputWatcher>(
            PaymentDateInputWatcher::class,
            qualifier,
            parameters
        )
}
