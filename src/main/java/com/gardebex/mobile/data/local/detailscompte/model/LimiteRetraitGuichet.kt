/*
 * Serializable local copy of LimiteRetraitGuichetDto with the same six nullable fields as
 * LimitePaiementDirect. All fields default to null, so an instance can be built empty or from a
 * DTO.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.LimiteRetraitGuichetDto

import java.io.Serializable

data class LimiteRetraitGuichet(
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val indicateurLimitePermanente: Boolean? = null,
    val montantAutorise: String? = null,
    val montantRestant: String? = null,
    val montantUtilise: String? = null
) : Serializable {
    /**
     * Assigns each DTO property directly, keeping nulls and string formats unchanged; adding a
     * field to the DTO needs a matching line here.
     */
    constructor(
        limiteRetraitGuichetDto: LimiteRetraitGuichetDto
    ) : this(
        dateDebut = limiteRetraitGuichetDto.dateDebut,
        dateFin = limiteRetraitGuichetDto.dateFin,
        indicateurLimitePermanente = limiteRetraitGuichetDto.indicateurLimitePermanente,
        montantAutorise = limiteRetraitGuichetDto.montantAutorise,
        montantRestant = limiteRetraitGuichetDto.montantRestant,
        montantUtilise = limiteRetraitGuichetDto.montantUtilise
    )
}
