/*
 * Builds chat session configurations from a remotely supplied JSON string, but only while the
 * remote feature flag is on. getConfigList checks isEnabled, decodes the raw text with Moshi into
 * ConfigResponse entries, and maps each entry to a ConfigDomain that carries a
 * ClickToChatSessionInfo. Entries missing a required value are dropped, and any exception yields
 * an empty list.
 */
package com.gardebex.mobile.data.remote.click2chat

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.squareup.moshi.Types
import timber.log.Timber

object Click2ChatConfigImpl : Click2ChatConfig {

    override fun isEnabled() = RemoteConfigData.isClick2ChatEnabled()

    override fun getConfigList(): List<ConfigDomain> =
        try {
            when {
                isEnabled() -> RemoteConfigData.getClick2chatConfig().parseRawConfigResponse().mapToSessionInfo()
                else -> emptyList()
            }
        } catch (e: Exception) {
            // Any failure here empties the whole list, not just the faulty entry. This includes
            // malformed JSON or a missing required list field.
            Timber.e(e)
            emptyList()
        }

    private fun String.parseRawConfigResponse(): List<ConfigResponse>? =
        MoshiProvider.moshi
            .adapter<List<ConfigResponse>>(Types.newParameterizedType(List::class.java, ConfigResponse::class.java))
            .fromJson(this)

    private fun List<ConfigResponse>?.mapToSessionInfo(): List<ConfigDomain> =
        when {
            // A top-level JSON null makes fromJson return null, and that case is treated the same
            // as an empty array.
            this == null || this.isEmpty() -> emptyList()
            else -> this.mapNotNull { it.map() }
        }

    private fun ConfigResponse.map(): ConfigDomain? =
        when {
            // businessStructure is a list, so an empty array also rejects the entry. An entry that
            // sets only destinationUrls is therefore dropped.
            destination.isEmpty() || operationalStructure.isEmpty() || businessStructure.isEmpty() || context.isEmpty() -> null
            else -> {
                val cloudEnvSoa = AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_ENV_SOA
                ConfigDomain(
                    destinationUrls = destinationUrls,
                    sessionInfo =
                        ClickToChatSessionInfo(
                            destination = destination,
                            operationalStructure = operationalStructure,
                            businessStructure = businessStructure,
                            envSoa = cloudEnvSoa,
                            mvtUrl = null,
                            mvtContext = context,
                            mvtTypeEquipment = "SMD - Android - ${PrefsManager.getVersionApplication()}"
                        )
                )
            }
        }
}
