/*
 * Resolves a GardebexOnboardingDelegate through Koin only when invoked, so no lookup happens when
 * the lookup object is built.
 */
package com.gardebex.mobile.ui.sommaire.hub

import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [GardebexOnboardingDelegate] from the component's own scope when it has one,
 * otherwise from the root scope.
 */
@OptIn(KoinInternalApi::class)
class GardebexOnboardingDelegateLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GardebexOnboardingDelegate {
    override fun invoke(): GardebexOnboardingDelegate {
        // The scope is chosen again on every call rather than cached, so each call uses whatever
        // scope the component exposes at that moment.
        val koinScope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The qualifier and parameter factory pass straight to Koin, and Koin's get throws if no
        // matching definition exists.
        return koinScope.get(GardebexOnboardingDelegate::class, qualifier, parameters)
    }
}
