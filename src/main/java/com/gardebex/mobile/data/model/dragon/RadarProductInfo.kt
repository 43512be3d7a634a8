package com.gardebex.mobile.data.model.dragon

import com.gardebex.mobile.R

/**
 * Classe pour Radar
 *
 * <p>
 * Enfant de <strong>InsuranceProductInfo</strong>, permet de gérer le produit Radar
 * </p>
 */
class RadarProductInfo(packageName: Int?, clientId: String, radarStatus: Int)
    : InsuranceProductInfo(packageName, clientId, R.string.configuration_da_target_radar) {

    /**
     * This is a non-null Int, unlike uiPbe in PBEProductInfo. The target resource is always the
     * Radar one.
     */
    val radarStatus : Int = radarStatus
}
