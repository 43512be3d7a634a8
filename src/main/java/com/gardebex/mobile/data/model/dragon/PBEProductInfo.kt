package com.gardebex.mobile.data.model.dragon

import com.gardebex.mobile.R

/**
 * Classe pour PBE
 *
 * <p>
 * Enfant de <strong>InsuranceProductInfo</strong>, permet de gérer le produit PBE
 * </p>
 */
class PBEProductInfo (packageName: Int?, clientId: String, uiPbe: UiPbe?)
    : InsuranceProductInfo(packageName, clientId, R.string.configuration_da_target_pbe) {

    /**
     * This may be null, and it is kept exactly as passed. The target resource is always the PBE
     * one.
     */
    val uiPbe : UiPbe? = uiPbe
}
