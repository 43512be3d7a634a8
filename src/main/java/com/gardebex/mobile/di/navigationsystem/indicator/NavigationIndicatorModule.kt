/*
 * Koin module that binds INavigationIndicatorRepository to one NavigationIndicatorRepository,
 * created on first injection and reused after that.
 */
package com.gardebex.mobile.di.navigationsystem.indicator

import com.gardebex.mobile.domain.navigationsystem.indicator.INavigationIndicatorRepository
import com.gardebex.mobile.domain.navigationsystem.indicator.NavigationIndicatorRepository
import org.koin.dsl.module

val navigationIndicatorModule = module {
    single<INavigationIndicatorRepository> { NavigationIndicatorRepository() }
}
