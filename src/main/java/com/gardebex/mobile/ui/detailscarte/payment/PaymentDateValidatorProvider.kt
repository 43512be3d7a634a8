/*
 * Returns a PaymentDateValidator looked up in Koin on each call. The lookup uses the component's
 * scope when the component is a scope component and the root scope otherwise, and applies the
 * stored qualifier and parameters.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateValidator

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentDateValidatorProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PaymentDateValidator {

    /**
     * Each call triggers a fresh lookup, and any sharing of instances comes only from the Koin
     * definition itself.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PaymentDateValidator =
        when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }.get<PaymentDateValidator>(
            PaymentDateValidator::class,
            qualifier,
            parameters
        )
}
