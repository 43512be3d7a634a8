package com.gardebex.mobile.ui.configuration

import com.gardebex.mobile.ui.SMDBaseFragment

/**
 * Implemented by the host so it can move on once a configuration fragment is done.
 */
interface ConfigurationNavigationListener
{

    /**
     * Appelé lorsque le fragment qui vient d'être affiché a complété sa tâche de
     * configuration.
     */
    fun onConfigurationComplete(fragment: SMDBaseFragment)

}
