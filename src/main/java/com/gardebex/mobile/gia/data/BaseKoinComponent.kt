package com.gardebex.mobile.gia.data

import org.koin.core.component.KoinComponent

/**
 * Implementers resolve from the library's own Koin application, never the global one.
 */
interface BaseKoinComponent : KoinComponent {
    // Resolves dependencies from the library's own Koin application
    override fun getKoin() = KoinContext.koinApp.koin
}
