/*
 * Koin module that registers one shared NavigationSystemRepository, injected wherever
 * INavigationSystemRepository is requested.
 */
package com.gardebex.mobile.di.navigationsystem

import com.gardebex.mobile.domain.navigationsystem.INavigationSystemRepository
import com.gardebex.mobile.domain.navigationsystem.NavigationSystemRepository
import org.koin.dsl.module

val navigationSystemModule = module {
    single<INavigationSystemRepository> { NavigationSystemRepository() }
}
