/*
 * Holds one event: device name, event name and two string parameter maps.
 */
package com.gardebex.mobile.data.remote.firebasetesttool

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen creates FirebaseTestToolRequestBodyJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class FirebaseTestToolRequestBody(val deviceName: String,
                                       val eventName: String,
                                       val params: Map<String, String>,
                                       val sanitizedParams: Map<String, String>)
