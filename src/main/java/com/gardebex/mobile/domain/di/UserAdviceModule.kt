/*
 * Registers the Koin dependency wiring for the user advice feature. Interactors, mappers, data
 * sources, the cache strategy and the repository are factories, so every resolution builds a new
 * instance. Shared preferences, the API provider, app configuration and the analytics tracker are
 * singles, each held for the life of the Koin container. Each get() resolves a constructor
 * argument by its expected type from any loaded module, so a new constructor parameter needs a
 * matching definition.
 */
package com.gardebex.mobile.domain.di

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.IUserAdviceCacheDataSource
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.UserAdviceCacheDataSource
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy.IUserAdviceCacheStrategy
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.policy.UserAdviceCacheStrategy
import com.gardebex.mobile.data.conseilpersonalise.datasource.remote.IUserAdviceRemoteDataSource
import com.gardebex.mobile.data.conseilpersonalise.datasource.remote.UserAdviceRemoteDataSource
import com.gardebex.mobile.data.conseilpersonalise.repository.UserAdviceRepository
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.domain.conseilpersonalise.analytics.IUserAdviceAnalyticsTracker
import com.gardebex.mobile.domain.conseilpersonalise.analytics.UserAdviceAnalyticsTracker
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceBodyRequestParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice.GetUserAdviceRequestHeader
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceclose.CloseUserAdviceBodyRequestParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceclose.CloseUserAdviceUseCase
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceconfig.GetUserAdviceConfiguration
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceopen.OpenUserAdviceBodyRequestParams
import com.gardebex.mobile.domain.conseilpersonalise.interactor.useradviceopen.OpenUserAdviceUseCase
import com.gardebex.mobile.domain.conseilpersonalise.interactor.userdetention.GetUserDetention
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceDetentionMapper
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceInteractiveMessageMapper
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceMapper
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceMessageMapper
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceMultiChoiceMapper
import com.gardebex.mobile.domain.conseilpersonalise.mapper.UserAdviceUiStateMapper

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Definitions here are only registered; none runs until the module is loaded into a Koin
 * application and that type is requested.
 */
val userAdviceKoinModule = module {

    // Interactors

    factory { GetUserAdviceConfiguration(get()) }
    // GetUserAdvice needs six resolved dependencies, and any missing type makes its creation fail
    // at runtime.
    factory { GetUserAdvice(get(), get(), get(), get(), get(), get()) }
    factory { OpenUserAdviceUseCase(get(), get(), get()) }
    factory { CloseUserAdviceUseCase(get(), get(), get()) }
    factory { GetUserAdviceBodyRequestParams(get(), get()) }
    factory { OpenUserAdviceBodyRequestParams(get()) }
    factory { CloseUserAdviceBodyRequestParams(get()) }
    factory { GetUserAdviceRequestHeader(get(), get()) }
    factory { GetUserDetention(get(), get(), get()) }

    // Mappers

    factory { UserAdviceMapper(get()) }
    // These mappers take no dependencies.
    factory { UserAdviceDetentionMapper() }
    // Being a factory, each consumer gets its own mapper, along with fresh instances of any
    // factory-scoped dependencies it pulls in.
    factory { UserAdviceUiStateMapper(get(), get(), get()) }
    factory { UserAdviceMessageMapper() }
    factory { UserAdviceInteractiveMessageMapper() }
    factory { UserAdviceMultiChoiceMapper() }

    // DataSources

    factory<IUserAdviceCacheDataSource> { UserAdviceCacheDataSource(get()) }
    factory<IUserAdviceRemoteDataSource> { UserAdviceRemoteDataSource(get()) }

    // Strategies

    factory<IUserAdviceCacheStrategy> { UserAdviceCacheStrategy() }

    // Repositories

    factory { UserAdviceRepository(get(), get()) }

    // SingletonDependencies
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidApplication()) }
    // Koin keeps the first reference returned by getInstance and hands that same object to every
    // consumer.
    single<ApiProvider> { ApiProvider.getInstance() }
    // The configuration is captured at first request, so if getInstance later returns a different
    // object, consumers resolved through Koin still see the first one.
    single<AppConfigurationResponse.AppConfiguration> { AppConfigurationProvider.getInstance() }

    // Trackers
    single<IUserAdviceAnalyticsTracker> { UserAdviceAnalyticsTracker() }
}
