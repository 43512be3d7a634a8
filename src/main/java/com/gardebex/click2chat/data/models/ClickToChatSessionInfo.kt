/*
 * Chat session settings, Serializable so Java serialization can carry them whole; only mvtUrl can
 * change after creation.
 */
package com.gardebex.click2chat.data.models

import java.io.Serializable

data class ClickToChatSessionInfo(
    val destination: String,
    val operationalStructure: String,
    val businessStructure: List<String>,
    val envSoa: String?,
    var mvtUrl: String?,
    val mvtContext: String?,
    val mvtTypeEquipment: String?
) : Serializable
