package com.gardebex.mobile.data.remote.click2chat

import com.squareup.moshi.JsonClass

/**
 * @property destinationUrls the destination urls of the configuration
 * @property destination the destination to connect to
 * @property context the context associated with the configuration
 * @property operationalStructure the operational structure id
 * @property businessStructure the business structure ids
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    var destinationUrls: List<String>,
    var destination: String = "",
    var context: String = "",
    var operationalStructure: String = "",
    var businessStructure: List<String>,
)
