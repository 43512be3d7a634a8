/*
 * Bundles a URL, an API key and platform parameters; because it is Serializable, PlatformParams
 * must be serializable too.
 */
package com.gardebex.mobile.locator.presentation.map

import com.gardebex.mobile.locator.presentation.model.PlatformParams
import java.io.Serializable

data class LocatorParam(val url: String,
                        val apiKey: String,
                        val platformParams : PlatformParams) : Serializable
