package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.data.model.logon.BusinessSite

import java.io.Serializable
import java.math.BigDecimal

/**
 * Class représentant un montant avec le code ISO de la devise.
 * @property montant Montant.
 * @property codeISODevise Code ISO de la devise.
 * @property businessSite Site d'affaires associé au montant.
 */
data class Montant(
    var montant: String,
    val codeISODevise: String,
    val businessSite: BusinessSite
) : Serializable {
    /**
     * Stores BigDecimal.toString(), so the scale is kept (12.50 stays "12.50") and exponents can
     * appear (BigDecimal("1E+3") gives "1E+3", not "1000").
     */
    constructor(montant: BigDecimal, codeISODevise: String, businessSite: BusinessSite) : this(montant.toString(), codeISODevise, businessSite)
}
