/*
 * Serializable key/value pair for one toggle; either field may be null.
 */
package com.gardebex.mobile.data.local.montoit.model

import java.io.Serializable

data class FeatureToggle(
    val key: String? = null,
    val value: Boolean? = null
) : Serializable
