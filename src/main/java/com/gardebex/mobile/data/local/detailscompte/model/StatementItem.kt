/*
 * Local copy of one statement entry, filled field by field from the remote DTO.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.StatementItemDto

data class StatementItem(val id: String? = null,
                         val indicateurFusionCaisse: Boolean? = null,
                         val date: String? = null,
                         val nomReleve: String? = null) {
    /**
     * Copies the four DTO fields unchanged, so nulls in the DTO stay null here.
     */
    constructor(statementItemDto: StatementItemDto) : this(statementItemDto.id,
                                                           statementItemDto.indicateurFusionCaisse,
                                                           statementItemDto.date,
                                                           statementItemDto.nomReleve)
}
