/*
 * Serializable holder of optional alert, radar and PBE product info.
 */
package com.gardebex.mobile.data.model.dragon

import java.io.Serializable

class InsuranceProductsInfoForAlert(
    val alert: AlertProductInfo?,
    val radar: RadarProductInfo?,
    val pbe: PBEProductInfo? = null
) : Serializable
