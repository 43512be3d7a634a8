/*
 * Groups the two limit models and permissionModificationLimite, built from LimitesDto. Since both
 * nested types are Serializable, the whole group serializes together.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.LimitesDto

import java.io.Serializable

data class Limites(
    val limitePaiementDirect: LimitePaiementDirect? = null,
    val limiteRetraitGuichet: LimiteRetraitGuichet? = null,
    val permissionModificationLimite: Boolean? = null
) : Serializable {
    /**
     * Converts each nested DTO only when present, so a missing limit stays null rather than
     * becoming an empty object.
     */
    constructor(
        limitesDto: LimitesDto
    ) : this(
        limitePaiementDirect = limitesDto.limitePaiementDirect?.let { LimitePaiementDirect(it) },
        limiteRetraitGuichet = limitesDto.limiteRetraitGuichet?.let { LimiteRetraitGuichet(it) },
        permissionModificationLimite = limitesDto.permissionModificationLimite
    )
}
