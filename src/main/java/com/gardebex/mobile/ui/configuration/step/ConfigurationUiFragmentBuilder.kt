package com.gardebex.mobile.ui.configuration.step

import com.gardebex.mobile.ui.SMDBaseFragment

/**
 * Configuration Ui Fragment builder
 */
interface ConfigurationUiFragmentBuilder {
    /**
     * Creates the fragment displayed for a configuration step.
     */
    fun build(): SMDBaseFragment
}
