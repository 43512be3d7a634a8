/*
 * Serializable value holding the platform, language code, app version and OS version strings.
 */
package com.gardebex.mobile.locator.presentation.model

import java.io.Serializable

data class PlatformParams(
    val platform: String,
    val codeLangue: String,
    val versionApp: String,
    val versionOS: String
) : Serializable
