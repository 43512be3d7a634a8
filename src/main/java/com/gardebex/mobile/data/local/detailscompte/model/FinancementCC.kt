/*
 * Serializable local copy of FinancementCCDto: the two strings are passed through as they are,
 * while a non-null infoCreditVariable is wrapped by InfoCreditVariable(it) and null stays null.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.FinancementCCDto
import java.io.Serializable

data class FinancementCC(
    val numeroCompte: String? = null,
    val cleChiffreeCarteCreditPDV : String? = null,
    val infoCreditVariable : InfoCreditVariable? = null
) : Serializable {
    constructor(
        financementCCDto: FinancementCCDto
    ) : this(
        financementCCDto.numeroCompte,
        financementCCDto.cleChiffreeCarteCreditPDV,
        financementCCDto.infoCreditVariable?.let { InfoCreditVariable(it) }
    )
}
