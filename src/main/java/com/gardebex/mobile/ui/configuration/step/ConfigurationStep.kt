/*
 * Contract for one configuration step: whether it should show, and how to build its fragment.
 */
package com.gardebex.mobile.ui.configuration.step

import android.content.Context
import io.reactivex.Single

/**
 * Defines a ConfigurationStep
 */
interface ConfigurationStep {
    fun shouldShowConfiguration(context: Context): Single<Boolean>
    fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder
}
