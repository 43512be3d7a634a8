/*
 * Asks Koin for a GardebexOnboardingDelegate each time it is invoked, so it can serve as a
 * function that produces the delegate when called.
 */
package com.gardebex.mobile.ui.detailscompte

import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GardebexOnboardingDelegateLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GardebexOnboardingDelegate {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GardebexOnboardingDelegate {
        // Uses the component's own scope when it is a KoinScopeComponent, otherwise the root
        // scope, and passes the qualifier and the optional parameter supplier.
        return ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
            .get(qualifier, parameters)
    }
}
