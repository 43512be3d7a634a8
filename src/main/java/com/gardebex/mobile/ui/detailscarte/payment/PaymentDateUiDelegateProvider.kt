/*
 * Resolves a PaymentDateUiDelegate from Koin whenever it is called. A scope component supplies its
 * own scope, and any other component falls back to the root scope, with the given qualifier and
 * parameters applied to the lookup.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateUiDelegate

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentDateUiDelegateProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PaymentDateUiDelegate {

    /**
     * Nothing is stored between calls, so repeated invocations share an instance only if Koin's
     * definition does.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PaymentDateUiDelegate =
        when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }.get<PaymentDateUiDelegate>(
            PaymentDateUiDelegate::class,
            qualifier,
            parameters
        )
}
