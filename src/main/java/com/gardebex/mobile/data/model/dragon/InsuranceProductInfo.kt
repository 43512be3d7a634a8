/*
 * Sealed serializable base for product info with a target feature.
 */
package com.gardebex.mobile.data.model.dragon

import java.io.Serializable

sealed class InsuranceProductInfo(
    val packageName: Int?,
    val clientId: String?,
    val targetFeature: Int
) : Serializable
