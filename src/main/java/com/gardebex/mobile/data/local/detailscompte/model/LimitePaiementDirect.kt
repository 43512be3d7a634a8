/*
 * Mirrors LimitePaiementDirectDto field for field in a Serializable local model. Every property is
 * nullable and defaults to null, so both a partly filled DTO and a no-argument call yield a usable
 * instance.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.LimitePaiementDirectDto

import java.io.Serializable

data class LimitePaiementDirect(
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val indicateurLimitePermanente: Boolean? = null,
    val montantAutorise: String? = null,
    val montantRestant: String? = null,
    val montantUtilise: String? = null
) : Serializable {
    /**
     * Copies all six values as they are, without parsing or validating the date and amount
     * strings, so their format is whatever the DTO carries.
     */
    constructor(
        limitePaiementDirectDto: LimitePaiementDirectDto
    ) : this(
        dateDebut = limitePaiementDirectDto.dateDebut,
        dateFin = limitePaiementDirectDto.dateFin,
        indicateurLimitePermanente = limitePaiementDirectDto.indicateurLimitePermanente,
        montantAutorise = limitePaiementDirectDto.montantAutorise,
        montantRestant = limitePaiementDirectDto.montantRestant,
        montantUtilise = limitePaiementDirectDto.montantUtilise
    )
}
