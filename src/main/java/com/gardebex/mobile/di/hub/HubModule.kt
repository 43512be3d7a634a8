package com.gardebex.mobile.di.hub

import com.gardebex.mobile.ui.canary.FeaturesViewModel
import com.gardebex.mobile.ui.conseilpersonalise.UserAdviceViewModel
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models that HubFragment takes from Koin. The activity-scoped global model is usually
 * already in SommaireActivity's store, so its definition is only used when it is not.
 */
val hubModule = module {
    viewModel { UserAdviceViewModel() }
    viewModel { FeaturesViewModel(androidApplication()) }
    viewModel { SommaireGlobalViewModel(androidApplication()) }
}
