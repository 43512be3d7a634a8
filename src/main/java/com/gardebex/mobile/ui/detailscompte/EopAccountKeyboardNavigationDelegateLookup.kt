/*
 * Asks Koin for an EopAccountKeyboardNavigationDelegate each time it is invoked, so it can serve
 * as a function that produces the delegate when called.
 */
package com.gardebex.mobile.ui.detailscompte

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EopAccountKeyboardNavigationDelegateLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> EopAccountKeyboardNavigationDelegate {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EopAccountKeyboardNavigationDelegate {
        // Uses the component's own scope when it is a KoinScopeComponent, otherwise the root
        // scope, and passes the qualifier and the optional parameter supplier.
        return (
            (component as? KoinScopeComponent)?.scope
                ?: component.getKoin().scopeRegistry.rootScope
        ).get(qualifier, parameters)
    }
}
