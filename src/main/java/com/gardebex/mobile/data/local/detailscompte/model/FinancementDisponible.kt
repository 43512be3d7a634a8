/*
 * Serializable local form of FinancementDisponibleDto, which maps the DTO's raw financing string
 * to a TypeFinancement and converts a nested FinancementCCDto when present; the amount and product
 * number strings are copied unchanged.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.FinancementDisponibleDto
import java.io.Serializable

data class FinancementDisponible(
    val financementDisponible: TypeFinancement,
    val montantDisponible: String? = null,
    val numeroProduit: String? = null,
    val financementCC: FinancementCC? = null
) : Serializable {
    constructor(
        financementDisponibleDto: FinancementDisponibleDto,
    ) : this(
        when (financementDisponibleDto.financementDisponible) {
            TypeFinancement.MARGE_CREDIT.type -> TypeFinancement.MARGE_CREDIT
            TypeFinancement.PROTECTION_DECOUVERT.type -> TypeFinancement.PROTECTION_DECOUVERT
            TypeFinancement.AUCUN.type -> TypeFinancement.AUCUN
            else -> TypeFinancement.SLA },
        financementDisponibleDto.montantDisponible,
        financementDisponibleDto.numeroProduit,
        financementDisponibleDto.financementCC?.let { FinancementCC(it) }
    )
}
