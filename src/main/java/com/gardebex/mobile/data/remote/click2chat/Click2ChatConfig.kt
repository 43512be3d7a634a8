/*
 * Contract for reading chat configuration entries and the feature flag.
 */
package com.gardebex.mobile.data.remote.click2chat

interface Click2ChatConfig {
    fun getConfigList(): List<ConfigDomain>
    fun isEnabled(): Boolean
}
